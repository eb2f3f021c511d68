/*
 * Packages each kind of SDK work as a small object whose dispatch forwards to the matching
 * Dispatcher method. Static factories capture their arguments in final locals and return anonymous
 * subclasses; FLUSH and RESET carry no arguments and are shared constants. The private constructor
 * means subclasses can only be declared inside this class. None of the dispatch bodies here use
 * the key argument. toString gives a short label, or the wrapped event's own text, describing the
 * operation.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.os.Bundle;

/**
 * Work that is handed to a {@link Dispatcher}.
 */
abstract class Operation {

  private Operation() {
  }

  /**
   * Receives the dispatcher that should handle this work. For the activity operations the
   * Dispatcher base methods are empty, so a dispatcher that doesn't override them ignores the
   * operation.
   */
  abstract void dispatch(
          String apiKey, Dispatcher dispatcher);

  static Operation activityDestroyed(final Activity activity) {
    // The activity is captured, so the operation holds a reference to it for as long as the
    // operation itself is kept.
    return new Operation() {
      @Override public void dispatch(String apiKey, Dispatcher dispatcher) {
        dispatcher.activityDestroyed(activity);
      }

      @Override public String toString() {
        return "Activity Destroyed";
      }
    };
  }

  static Operation activityCreated(final Activity activity, final Bundle savedInstanceState) {
    return new Operation() {
      @Override public void dispatch(String apiKey, Dispatcher dispatcher) {
        dispatcher.activityCreated(activity, savedInstanceState);
      }

      @Override public String toString() {
        return "Activity Created";
      }
    };
  }

  static Operation customEvent(final CustomEvent customEvent) {
    return new Operation() {
      @Override public void dispatch(String apiKey, Dispatcher dispatcher) {
        dispatcher.customEvent(customEvent);
      }

      @Override public String toString() {
        // Event operations describe themselves with the event's toString, so an app event reads as
        // InnerPayload{type=...}.
        return customEvent.toString();
      }
    };
  }

  static Operation engagementEvent(final EngagementEvent engagementEvent) {
    return new Operation() {
      @Override public void dispatch(String apiKey, Dispatcher dispatcher) {
        dispatcher.engagementEvent(engagementEvent);
      }

      @Override public String toString() {
        return engagementEvent.toString();
      }
    };
  }

  static Operation identifyPayload(final IdentifyPayload identifyPayload) {
    return new Operation() {
      @Override public void dispatch(String apiKey, Dispatcher dispatcher) {
        dispatcher.identifyPayload(identifyPayload);
      }

      @Override public String toString() {
        return identifyPayload.toString();
      }
    };
  }

  static Operation appEvent(final AppEvent appEvent) {
    return new Operation() {
      @Override
      public void dispatch(String apiKey, Dispatcher dispatcher) {
        dispatcher.appEvent(appEvent);
      }

      @Override
      public String toString() {
        return appEvent.toString();
      }
    };
  }

  /**
   * ProjectSettings is passed where Dispatcher.configuration expects a ValueMap, so it must be a
   * ValueMap subtype.
   */
  static Operation configuration(final ProjectSettings projectSettings) {
    return new Operation() {
      @Override public void dispatch(String apiKey, Dispatcher dispatcher) {
        dispatcher.configuration(projectSettings);
      }

      @Override
      public String toString() {
        return "Configuration";
      }
    };
  }

  static Operation errorEvent(final ErrorEvent errorEvent) {
    return new Operation() {
      @Override public void dispatch(String apiKey, Dispatcher dispatcher) {
        dispatcher.errorEvent(errorEvent);
      }

      @Override
      public String toString() {
        return errorEvent.toString();
      }
    };
  }

  static Operation newBrasarioId(final String brasarioPxId) {
    return new Operation() {
      // The parameter is named writeKey here but receives the same key argument as the other
      // operations, and it is unused.
      @Override public void dispatch(String writeKey, Dispatcher dispatcher) {
        dispatcher.brasarioIdChanged(brasarioPxId);
      }

      @Override
      public String toString() {
        return "New BrasarioPx Id: " + brasarioPxId;
      }
    };
  }

  /**
   * A single shared instance is enough since flushing needs no per-call data. dispatch delegates
   * to the abstract flush, which every Dispatcher must implement.
   */
  static final Operation FLUSH = new Operation() {
    @Override
    void dispatch(String apiKey, Dispatcher dispatcher) {
      dispatcher.flush();
    }

    @Override
    public String toString() {
      return "Flush";
    }
  };

  /**
   * Reset state
   */
  static final Operation RESET = new Operation() {
    @Override
    void dispatch(String apiKey, Dispatcher dispatcher) {
      // Dispatcher.reset is empty by default, so only dispatchers that override it clear anything.
      dispatcher.reset();
    }

    @Override
    public String toString() {
      return "Reset";
    }
  };

  static Operation activityPaused(final Activity activity) {
    return new Operation() {
      @Override
      void dispatch(String apiKey, Dispatcher dispatcher) {
        dispatcher.activityPaused(activity);
      }

      @Override
      public String toString() {
        return "Activity Paused";
      }
    };
  }

  static Operation activitySaveInstance(final Activity activity, final Bundle outState) {
    return new Operation() {
      @Override
      void dispatch(String apiKey, Dispatcher dispatcher) {
        // The saved-state Bundle reference is passed through unchanged, so the dispatcher sees the
        // same outState object the activity is saving into.
        dispatcher.activitySaveInstance(activity, outState);
      }

      @Override
      public String toString() {
        return "Activity Save Instance";
      }
    };
  }

  static Operation sessionStarted(final String sessionId) {
    return new Operation() {
      @Override
      void dispatch(String apiKey, Dispatcher dispatcher) {
        // sessionStarted is abstract in Dispatcher, so unlike the activity callbacks, every
        // dispatcher must handle it.
        dispatcher.sessionStarted(sessionId);
      }

      @Override
      public String toString() {
        return "Session started: " + sessionId;
      }
    };
  }

  static Operation activityResumed(final Activity activity) {
    return new Operation() {
      @Override
      void dispatch(String apiKey, Dispatcher dispatcher) {
        dispatcher.activityResumed(activity);
      }

      @Override
      public String toString() {
        return "Activity Resumed";
      }
    };
  }

  static Operation activityStarted(final Activity activity) {
    return new Operation() {
      @Override
      void dispatch(String apiKey, Dispatcher dispatcher) {
        dispatcher.activityStarted(activity);
      }

      @Override
      public String toString() {
        return "Activity Started";
      }
    };
  }

  static Operation activityStopped(final Activity activity) {
    return new Operation() {
      @Override
      void dispatch(String apiKey, Dispatcher dispatcher) {
        dispatcher.activityStopped(activity);
      }

      @Override
      public String toString() {
        return "Activity Stopped";
      }
    };
  }
}
