package org.dorbenix.util.artifacts.model;

/**
 * A common interface for classes that are able to retain the line/column positions at which their data was obtained
 * during parsing.
 *
 */
public interface RepositoryAccessConfigInputLocationTracker {

    /**
     * Gets the location of the specified field.
     *
     * @param field
     *            The key of the field.
     * @return The location of the field or <code>null</code> if unknown.
     */
    public RepositoryAccessConfigInputLocation getLocation(Object field);

    /**
     * Sets the location of the specified field.
     *
     * @param field
     *            The key of the field.
     * @param location
     *            The location of the field, may be <code>null</code>.
     */
    public void setLocation(Object field, RepositoryAccessConfigInputLocation location);
}
