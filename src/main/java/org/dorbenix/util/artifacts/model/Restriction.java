/*
 * Describes one inclusion or exclusion rule as a list of artifact types and a list of scopes.
 * RepositoryAccessConfiguration.matches treats an empty list as matching anything, so a
 * restriction with neither types nor scopes matches every artifact in every scope. Both lists are
 * created lazily by their getters.
 */
package org.dorbenix.util.artifacts.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Restriction implements Serializable, Cloneable, RepositoryAccessConfigInputLocationTracker {

    private List<Type> types;

    private List<String> scopes;

    /**
     * The locations
     */
    private java.util.Map<Object, RepositoryAccessConfigInputLocation> locations;

    public Restriction() {
    }

    public void addScope(String scope) {
        getScopes().add(scope);
    }

    public void addType(Type type) {
        getTypes().add(type);
    }

    /** {@inheritDoc} */
    @Override
    public Restriction clone() {
        try {
            Restriction copy = (Restriction) super.clone();

            // Types are cloned one by one while scopes are copied by reference, which is enough
            // since strings cannot change.
            if (this.types != null) {
                copy.types = new ArrayList<>();
                for (Type item : this.types) {
                    copy.types.add(item.clone());
                }
            }

            if (this.scopes != null) {
                copy.scopes = new ArrayList<>();
                copy.scopes.addAll(this.scopes);
            }

            if (copy.locations != null) {
                copy.locations = new LinkedHashMap<>(copy.locations);
            }

            return copy;
        } catch (Exception ex) {
            throw (RuntimeException) new UnsupportedOperationException(getClass().getName() + " does not support clone()")
                    .initCause(ex);
        }
    }

    /** {@inheritDoc} */
    @Override
    public RepositoryAccessConfigInputLocation getLocation(Object key) {
        return (this.locations != null) ? this.locations.get(key) : null;
    }

    public List<String> getScopes() {
        // Created on first access, so callers get a list they can add to rather than null.
        if (this.scopes == null) {
            this.scopes = new ArrayList<>();
        }

        return this.scopes;
    }

    public List<Type> getTypes() {
        if (this.types == null) {
            this.types = new ArrayList<>();
        }

        return this.types;
    }

    public void removeScope(String scope) {
        // Removes the first equal string only; a scope added twice stays once.
        getScopes().remove(scope);
    }

    public void removeType(Type type) {
        // Type does not override equals, so only the same Type object is removed.
        getTypes().remove(type);
    }

    /** {@inheritDoc} */
    @Override
    public void setLocation(Object key, RepositoryAccessConfigInputLocation location) {
        // A null location is ignored, leaving any earlier entry for the key.
        if (location != null) {
            if (this.locations == null) {
                this.locations = new LinkedHashMap<>();
            }

            this.locations.put(key, location);
        }
    }

    /**
     *
     * @param scopes
     *          The {@link scopes} to set.
     */
    public void setScopes(List<String> scopes) {
        this.scopes = scopes;
    }

    /**
     *
     * @param types
     *          The {@link types} to set.
     */
    public void setTypes(List<Type> types) {
        this.types = types;
    }

}
