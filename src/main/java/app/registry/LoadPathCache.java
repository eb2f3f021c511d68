/*
 * Caches LoadPath values keyed by a data, resource and transcode class triple. put stores a null
 * path as a shared sentinel, so a null from get means the triple was never cached, while
 * isEmptyLoadPath detects a cached absence. Lookups reuse one MultiClassKey kept in keyRef rather
 * than allocating a key per get.
 */
package app.registry;

import app.cache.MultiClassKey;
import app.collection.CacheMap;
import app.transcode.IdentityTranscoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    @SuppressWarnings("rawtypes")
    private static final LoadPath<?, ?, ?> NO_RESOURCE_LOAD_PATH =
            new LoadPath<>(Object.class, Object.class, Object.class,
                    Collections.singletonList(new DecodePath<>(Object.class, Object.class,
                            Object.class,
                            Collections.emptyList(), new IdentityTranscoder<>(), null)), null);

    private final CacheMap<MultiClassKey,
            LoadPath<?, ?, ?>> cache = new CacheMap<>();
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

    private MultiClassKey getKey(Class<?> dataClass,
                                    Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) gives the spare key to one caller at a time; a concurrent caller finds
        // null and builds its own key, so a key is never changed while another thread uses it.
        MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> result;
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        // The key goes back for reuse only after the synchronized lookup has finished with it.
        keyRef.set(key);
        return result;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass,
                    Class<?> transcodeClass, LoadPath<?, ?, ?> path) {
        synchronized (cache) {
            // A fresh key is built because the map keeps it, whereas the reusable key is changed
            // on later lookups.
            cache.put(new MultiClassKey(dataClass, resourceClass,
                            transcodeClass),
                    path != null ? path : NO_RESOURCE_LOAD_PATH);
        }
    }

    @SuppressWarnings("unchecked")
    public boolean isEmptyLoadPath(LoadPath<?, ?, ?> path) {
        return NO_RESOURCE_LOAD_PATH.equals(path);
    }
}
