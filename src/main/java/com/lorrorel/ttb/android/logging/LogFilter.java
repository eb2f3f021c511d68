/*
 * A single-method test run on each log entry; returning true marks that entry as filtered.
 */
package com.lorrorel.ttb.android.logging;

import app.logging.LogEntry;

/**
 * Decides which entries a BufferedLogSink drops.
 */
public interface LogFilter
{
  boolean isFiltered(LogEntry entry);
}
