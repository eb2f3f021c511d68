/*
 * Log priority levels, declared from least to most severe.
 */
package com.lorrorel.shared.logging;

/**
 * Priority of a shared-code log message.
 */
public enum BrLogPriority
{
  VERBOSE,
  DEBUG,
  INFO,
  WARN,
  ERROR
}
