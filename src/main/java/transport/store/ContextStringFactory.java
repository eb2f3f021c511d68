/*
 * Supplies the application name as a String, taking a fresh Context from the provider on every get
 * call and resolving the name from it.
 */
package transport.store;

import android.content.Context;

import inject.Factory;
import inject.Preconditions2;

import provider.Provider;

public final class ContextStringFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ContextStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideString(contextProvider.get());
  }

  public static ContextStringFactory create(Provider<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  /**
   * The resolved name is passed through Preconditions2.checkNotNull with a message stating that
   * this provider method may not return null.
   */
  public static String provideString(Context context) {
    return Preconditions2.checkNotNull(ApplicationNames.getApplicationName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
