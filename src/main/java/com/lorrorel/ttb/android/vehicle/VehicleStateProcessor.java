/*
 * Runs a list of diagnostic checks against incoming device messages, but only while the record
 * processor reports one of the cursor states. Every access to the list happens under a private
 * lock, so adding, running and finishing checks cannot interleave. Each message is passed to every
 * check, and a check whose update returns false is dropped and released. On finish, every check
 * gets a final onFinish call, and then all checks are released and the list is emptied.
 */
package com.lorrorel.ttb.android.vehicle;

import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.protocol.TimeReading;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import app.diagnostic.EobrSession;
import app.diagnostic.RecordProcessor;

import app.eld.malfunction.DiagnosticCheck;

import app.turbo.decode.EobrMessage;
import events.EventInfo;

public class VehicleStateProcessor {

  /**
   * These are the only states in which checks are accepted or run.
   */
  private static final Set<ProcessingState> cursorStates = Collections.unmodifiableSet(EnumSet.of(ProcessingState.BEFORE_CURSOR,
      ProcessingState.AT_CURSOR, ProcessingState.TEMPORALLY_AT_CURSOR, ProcessingState.INCREMENTING_CURSOR));

  private List<DiagnosticCheck> processors = new ArrayList<DiagnosticCheck>();
  private final RecordProcessor stateSource;
  private final Object lock;

  public VehicleStateProcessor(RecordProcessor stateSource) {
    this.stateSource = stateSource;
    lock = new Object();
  }

  private void clearProcessors() {
    synchronized (lock) {
      for (DiagnosticCheck processor : processors) {
        processor.release();
      }
      processors.clear();
    }
  }

  /**
   * The class must match exactly, so a subclass of processorClass does not count as a match.
   */
  public boolean hasProcessor(Class<? extends DiagnosticCheck> processorClass) {
    synchronized (lock) {
      for (DiagnosticCheck processor : processors) {
        if (processor.getClass() == processorClass) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The check is silently dropped, not queued, when the source is outside the cursor states.
   */
  public void addProcessor(DiagnosticCheck processor) {
    synchronized (lock) {
      if (isActiveState(stateSource.getState())) {
        processors.add(processor);
      }
    }
  }

  public void process(EobrDevice device, EobrMessage message, TimeReading tod, EobrSession session,
                      VehicleState current, EventInfo eventInfo) {
    synchronized (lock) {
      if (!isActiveState(stateSource.getState())) {
        return;
      }

      // Checks that report they are done are removed and released
      for (int i = 0; i < processors.size(); i++) {
        DiagnosticCheck processor = processors.get(i);
        if (!processor.update(device, message, tod, session, stateSource.getState(), current, this, eventInfo)) {
          // Removing by index inside a counted loop avoids the ConcurrentModificationException
          // that a for-each loop would throw. Stepping i back keeps the element that shifted into
          // slot i from being skipped.
          processors.remove(i);
          processor.release();
          i--;
        }
      }
    }
  }

  protected void finish(EobrSession session) {
    synchronized (lock) {
      for (DiagnosticCheck processor : processors) {
        processor.onFinish(session, stateSource.getState(), this);
      }

      // Java monitors are reentrant, so the nested lock in clearProcessors does not deadlock here.
      clearProcessors();
    }
  }

  private boolean isActiveState(ProcessingState state) {
    return cursorStates.contains(state);
  }

  public RecordProcessor getStateSource() {
    return stateSource;
  }
}
