/*
 * Groups transcoders into named buckets and answers lookups by walking bucketOrder, then each
 * bucket's entries in registration order. register creates a bucket on first use and appends it to
 * the order; reorderKeys puts chosen buckets first. getTranscoders returns every match, and
 * getTranscodedTypes returns the distinct target types of the same matches. All methods
 * synchronize on the registry.
 */
package app.registry;

import app.load.Transcoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranscoderRegistry {
    private final List<String> bucketOrder = new ArrayList<>();
    private final Map<String, List<TranscoderEntry<?, ?>>> transcoders = new HashMap<>();

    private synchronized List<TranscoderEntry<?, ?>>
    getOrAddEntryList(String dataClassKey) {
        // A bucket name enters the order once, at its first registration, unless reorderKeys
        // already placed it.
        if (!bucketOrder.contains(dataClassKey)) {
            bucketOrder.add(dataClassKey);
        }
        List<TranscoderEntry<?, ?>> entries =
                transcoders.get(dataClassKey);
        if (entries == null) {
            entries = new ArrayList<>();
            transcoders.put(dataClassKey, entries);
        }
        return entries;
    }

    public synchronized <T, R> void register(
            String bucket,
            Transcoder<T, R> transcoder,
            Class<T> fromClass, Class<R> toClass) {
        List<TranscoderEntry<?, ?>> entries =
                getOrAddEntryList(bucket);
        entries.add(new TranscoderEntry<>(fromClass,
                toClass, transcoder));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Transcoder<T, R>> getTranscoders(
            Class<T> fromClass, Class<R> toClass) {
        List<Transcoder<T, R>> result = new ArrayList<>();
        for (String bucket : bucketOrder) {
            List<TranscoderEntry<?, ?>> transcoders =
                    this.transcoders.get(bucket);
            // A bucket named in reorderKeys but never registered has no entry list and is skipped.
            if (transcoders == null) {
                continue;
            }
            for (TranscoderEntry<?, ?> entry : transcoders) {
                if (entry.matches(fromClass, toClass)) {
                    result.add((Transcoder<T, R>) entry.transcoder);
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> getTranscodedTypes(
            Class<T> fromClass,
            Class<R> toClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String bucket : bucketOrder) {
            List<TranscoderEntry<?, ?>> transcoders =
                    this.transcoders.get(bucket);
            if (transcoders == null) {
                continue;
            }
            for (TranscoderEntry<?, ?> entry : transcoders) {
                if (entry.matches(fromClass, toClass) &&
                        !result.contains(entry.toType)) {
                    result.add((Class<R>) entry.toType);
                }
            }
        }
        return result;
    }

    /**
     * The given keys come first, in the given order, then the previously ordered buckets not among
     * them, in their old order. Example: order [a, b, c] with keys [c, x] gives [c, x, a, b]. A
     * key repeated in keys appears twice, so its bucket is scanned twice.
     */
    public synchronized void reorderKeys(List<String> keys) {
        List<String> existingBuckets =
                new ArrayList<>(bucketOrder);
        bucketOrder.clear();
        for (String key : keys) {
            bucketOrder.add(key);
        }
        for (String key : existingBuckets) {
            if (!keys.contains(key)) {
                bucketOrder.add(key);
            }
        }
    }

    private static class TranscoderEntry<T, R> {
        private final Class<T> fromType;
        final Class<R> toType;
        final Transcoder<T, R> transcoder;

        public TranscoderEntry(
                Class<T> fromType,
                Class<R> toType,
                Transcoder<T, R> transcoder) {
            this.fromType = fromType;
            this.toType = toType;
            this.transcoder = transcoder;
        }

        public boolean matches(Class<?> fromType,
                               Class<?> toType) {
            // Matches when the registered source is the requested source or a supertype of it, and
            // the registered target is the requested target or a subtype of it. Example: an
            // Object-to-String entry matches a request from Integer to CharSequence.
            return this.fromType.isAssignableFrom(fromType) &&
                    toType.isAssignableFrom(this.toType);
        }
    }
}
