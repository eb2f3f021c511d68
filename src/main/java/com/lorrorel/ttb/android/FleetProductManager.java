/*
 * Holds a set of GallaNiaProduct values and keeps it stored in Preferences as enum names. The
 * constructor subscribes to AuthMonitor and restores the set from Preferences, skipping names that
 * valueOf rejects. setProducts replaces the set and the stored names, and notifies listeners only
 * when the contents actually change. Signing out clears the set through setProducts(null).
 */
package com.lorrorel.ttb.android;

import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.GallaNiaProduct;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FleetProductManager
{
    private static FleetProductManager instance;

    private final Preferences preferences;
    private final AuthMonitor authMonitor;
    /**
     * Replaced with a new HashSet on each setProducts call rather than changed in place, so the
     * old set can be compared with the new one.
     */
    private Set<TTProtocol.GallaNiaProduct> products;

    private final Set<Listener> listeners;

    private final AuthMonitor.AuthStatusListener authListener = new AuthMonitor.AuthStatusListener()
    {
        @Override
        public void onAuthStatusChanged(AuthMonitor.AuthStatus newStatus)
        {
            FleetProductManager.this.onAuthStatusChanged(newStatus);
        }
    };

    public interface Listener
    {
        void onChanged();
    }

    private FleetProductManager(AppComponents components)
    {
        listeners = new HashSet<Listener>();
        products = new HashSet<TTProtocol.GallaNiaProduct>();

        preferences = components.getPreferences();
        authMonitor = components.getAuthMonitor();

        authMonitor.addListener(authListener);

        Set<String> products = preferences.getGallaNiaProducts();
        for(String product : products)
        {
            // A stored name that is no longer an enum constant is skipped.
            try
            {
                this.products.add(TTProtocol.GallaNiaProduct.valueOf(product));
            }
            catch(IllegalArgumentException e)
            {
                // Unknown product name; ignore it.
            }
        }
    }

    public static FleetProductManager getInstance(AppComponents components)
    {
        if(instance == null)
        {
            instance = new FleetProductManager(components);
        }
        return instance;
    }

    private void onAuthStatusChanged(AuthMonitor.AuthStatus newStatus)
    {
        if(newStatus == AuthMonitor.AuthStatus.SIGNED_OUT)
        {
            // Other status values leave the products as they are.
            setProducts(null);
        }
    }

    private void notifyListeners()
    {
        // Iterates a copy so listeners may register or unregister during onChanged.
        Listener[] array = listeners.toArray(new Listener[listeners.size()]);
        for(Listener listener : array)
        {
            listener.onChanged();
        }
    }

    void setProducts(List<TTProtocol.GallaNiaProduct> products)
    {
        Set<TTProtocol.GallaNiaProduct> oldValue = this.products;
        this.products = new HashSet<TTProtocol.GallaNiaProduct>();
        // Null and an empty list are treated alike: the set becomes empty and the stored names are
        // cleared instead of saved as an empty set.
        if(products == null || products.isEmpty())
        {
            preferences.clearGallaNiaProducts();
        }
        else
        {
            this.products.addAll(products);
            Set<String> names = new HashSet<String>(this.products.size());
            for(TTProtocol.GallaNiaProduct product : this.products)
            {
                names.add(product.name());
            }
            preferences.setGallaNiaProducts(names);
        }
        // Compares contents, so setting [A, B] when the set already holds A and B, or passing [A,
        // A, B], sends no notification.
        if(!this.products.equals(oldValue))
        {
            notifyListeners();
        }
    }

    public void addListener(Listener newListener)
    {
        listeners.add(newListener);
    }

    public void removeListener(Listener oldListener)
    {
        listeners.remove(oldListener);
    }

}
