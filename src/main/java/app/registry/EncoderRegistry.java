/*
 * Keeps encoders in registration order. getEncoder returns the first one registered for the
 * requested class or a supertype, or null if none matches, so an earlier broad entry such as
 * Object hides later specific ones. Both methods synchronize on the registry.
 */
package app.registry;

import app.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    private final List<EncoderEntry<?>> encoders = new ArrayList<>();

    public synchronized <T> void register(Class<T> dataClass, Encoder<T> encoder) {
        encoders.add(new EncoderEntry<>(dataClass, encoder));
    }

    public synchronized <T> Encoder<T> getEncoder(Class<T> dataClass) {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = encoders.size(); i < size; i++) {
            EncoderEntry<?> entry = encoders.get(i);
            if (entry.handles(dataClass)) {
                return (Encoder<T>) entry.encoder;
            }
        }
        return null;
    }

    private static final class EncoderEntry<T> {
        private final Class<T> dataClass;
        final Encoder<T> encoder;

        EncoderEntry(Class<T> dataClass, Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(Class<?> dataClass) {
            // True for the registered class itself and for its subclasses and implementers.
            return this.dataClass.isAssignableFrom(dataClass);
        }

    }
}
