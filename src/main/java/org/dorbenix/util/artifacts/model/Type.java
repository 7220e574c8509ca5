/*
 * Describes an artifact kind by classifier and extension and tests a GAV against that pair.
 * Restriction holds a list of these, and a restriction's type test passes when any of them
 * matches.
 */
package org.dorbenix.util.artifacts.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Optional;

import org.dorbenix.util.artifacts.GAV;

public class Type
        implements
            Serializable,
            Cloneable,
            RepositoryAccessConfigInputLocationTracker {

    private String classifier;

    private String extension;

    /**
     * The locations
     */
    private java.util.Map<Object, RepositoryAccessConfigInputLocation> locations;

    public Type() {
    }

    /** {@inheritDoc} */
    @Override
    public Type clone() {
        try {
            // Classifier and extension are strings, so only the locations map needs its own copy.
            Type copy = (Type) super.clone();

            if (copy.locations != null) {
                copy.locations = new LinkedHashMap<>(copy.locations);
            }

            return copy;
        } catch (Exception ex) {
            throw (RuntimeException) new UnsupportedOperationException(getClass().getName() + " does not support clone()")
                    .initCause(ex);
        }
    }

    public String getClassifier() {
        return this.classifier;
    }

    public String getExtension() {
        return this.extension;
    }

    /** {@inheritDoc} */
    @Override
    public RepositoryAccessConfigInputLocation getLocation(Object key) {
        return (this.locations != null) ? this.locations.get(key) : null;
    }

    /**
     *
     * @param classifier
     *          The {@link classifier} to set.
     */
    public void setClassifier(String classifier) {
        this.classifier = classifier;
    }

    /**
     *
     * @param extension
     *          The {@link extension} to set.
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }

    /** {@inheritDoc} */
    @Override
    public void setLocation(Object key, RepositoryAccessConfigInputLocation location) {
        if (location != null) {
            if (this.locations == null) {
                this.locations = new LinkedHashMap<>();
            }

            this.locations.put(key, location);
        }
    }

    @Override
    public String toString() {
        // Unset fields print as "null", for example "null : jar".
        return this.getClassifier() + " : " + this.getExtension();
    }

    public boolean comparedToArtifact(GAV gav) {
        // Optional.equals is true only for another Optional with equal content, so a null
        // classifier here matches only an empty one from the GAV. For example, classifier null and
        // extension "jar" match a GAV whose classifier is empty and whose extension is "jar", but
        // not one classified "sources".
        return Optional.ofNullable(this.getClassifier()).equals(gav.getClassifier())
                && Optional.ofNullable(this.getExtension()).equals(gav.getExtension());
    }

}
