/*
 * Keeps resource encoders in registration order. getEncoder returns the first encoder registered
 * for the requested resource class or one of its supertypes, or null when none matches. If the
 * same class is registered twice, the later encoder is never returned. Every access synchronizes
 * on the registry.
 */
package app.registry;

import app.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
    private final List<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void register(Class<Z> resourceClass,
                                          ResourceEncoder<Z> encoder) {
        encoders.add(new ResourceEncoderEntry<>(resourceClass, encoder));
    }

    public synchronized <Z> ResourceEncoder<Z> getEncoder(
            Class<Z> resourceClass) {
        int size = encoders.size();
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry<?> entry = encoders.get(i);
            if (entry.handles(resourceClass)) {
                @SuppressWarnings("unchecked")
                ResourceEncoder<Z> result = (ResourceEncoder<Z>) entry.encoder;
                return result;
            }
        }
        return null;
    }

    private static final class ResourceEncoderEntry<Z> {
        private final Class<Z> resourceClass;
        final ResourceEncoder<Z> encoder;

        ResourceEncoderEntry(Class<Z> resourceClass,
                             ResourceEncoder<Z> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        boolean handles(Class<?> resourceClass) {
            // Matches the registered class itself and its subclasses and implementers.
            return this.resourceClass.isAssignableFrom(resourceClass);
        }

    }
}
