package org.dorbenix.util.artifacts.model;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Class RepositoryAccessConfigInputLocation is used to associate a parsed object from a file to a Java object at a
 * particular row and column within that file.
 *
 */
public final class RepositoryAccessConfigInputLocation implements Serializable, Cloneable, RepositoryAccessConfigInputLocationTracker {

    /**
     * The line, column
     */
    private int lineNumber = -1, columnNumber = -1;

    /**
     * The source
     */
    private RepositoryAccessConfigInputSource source;

    /**
     * The locations
     */
    private java.util.Map<Object, RepositoryAccessConfigInputLocation> locations;

    /**
     * Create a new <code>RepositoryAccessConfigInputLocation</code>.
     *
     * @param lineNumber
     *            the line number
     * @param columnNumber
     *            the column number
     */
    public RepositoryAccessConfigInputLocation(int lineNumber, int columnNumber) {
        // Source stays null with this constructor. Line and column are stored unchecked; negative
        // means unknown.
        this.lineNumber = lineNumber;
        this.columnNumber = columnNumber;
    }

    /**
     * Creates a new location with the specified position.
     *
     * @param lineNumber
     *            The line containing the data.
     * @param columnNumber
     *            The column containing the data.
     * @param source
     *            The source from which this location points to, may be <code>null</code> if unknown.
     */
    public RepositoryAccessConfigInputLocation(int lineNumber, int columnNumber, RepositoryAccessConfigInputSource source) {
        this.lineNumber = lineNumber;
        this.columnNumber = columnNumber;
        this.source = source;
    }

    /** {@inheritDoc} */
    @Override
    public RepositoryAccessConfigInputLocation clone() {
        // Copies only the nested map. The child locations and the source object are shared with
        // the original.
        try {
            RepositoryAccessConfigInputLocation copy = (RepositoryAccessConfigInputLocation) super.clone();

            if ( copy.locations != null )
            {
                copy.locations = new LinkedHashMap<>( copy.locations );
            }

            return copy;
        }
        catch ( Exception ex )
        {
            throw (RuntimeException) new UnsupportedOperationException( getClass().getName() + " does not support clone()" ).initCause( ex );
        }
    }

    /**
     * Gets the column number of this location.
     *
     * @return The column containing the data or negative if unknown.
     */
    public int getColumnNumber() {
        return columnNumber;
    }

    /**
     * Gets the line number of this location.
     *
     * @return The line containing the data or negative if unknown.
     */
    public int getLineNumber() {
        return lineNumber;
    }

    /** {@inheritDoc} */
    @Override
    public RepositoryAccessConfigInputLocation getLocation(Object key) {
        return ( locations != null ) ? locations.get( key ) : null;
    }

    /**
     * Returns the live map, or null if nothing was ever set.
     */
    public Map<Object, RepositoryAccessConfigInputLocation> getLocations() {
        return locations;
    }

    /**
     * Gets the source from which this location points to.
     *
     * @return The source or <code>null</code> if unknown.
     */
    public RepositoryAccessConfigInputSource getSource() {
        return source;
    }

    /**
     * Merges two locations; the result keeps the target's position and the nested locations of the dominant side win
     * on key clashes.
     */
    public static RepositoryAccessConfigInputLocation merge(RepositoryAccessConfigInputLocation target, RepositoryAccessConfigInputLocation source,
            boolean sourceDominant) {
        // When either side is null the other is returned as-is, not a copy.
        if ( source == null )
        {
            return target;
        }
        if ( target == null )
        {
            return source;
        }

        RepositoryAccessConfigInputLocation result =
                new RepositoryAccessConfigInputLocation( target.getLineNumber(), target.getColumnNumber(), target.getSource() );

        Map<Object, RepositoryAccessConfigInputLocation> sourceLocations = source.getLocations();
        Map<Object, RepositoryAccessConfigInputLocation> targetLocations = target.getLocations();

        Map<Object, RepositoryAccessConfigInputLocation> locations;
        // If only one side has nested locations, the result holds that very map, so later
        // setLocation on the result changes that input too.
        if ( sourceLocations == null )
        {
            locations = targetLocations;
        }
        else if ( targetLocations == null )
        {
            locations = sourceLocations;
        }
        else
        {
            locations = new LinkedHashMap<Object, RepositoryAccessConfigInputLocation>();
            // The second putAll wins on key clashes. With sourceDominant a source entry replaces
            // the target entry for the same key.
            locations.putAll( ( sourceDominant ) ? targetLocations : sourceLocations );
            locations.putAll( ( sourceDominant ) ? sourceLocations : targetLocations );
        }

        result.setLocations( locations );

        return result;
    }

    /**
     * Merges two locations; negative indices pick the source location at <code>~index</code>, others the target
     * location at <code>index</code>.
     */
    public static RepositoryAccessConfigInputLocation merge(RepositoryAccessConfigInputLocation target, RepositoryAccessConfigInputLocation source,
            Collection<Integer> indices) {
        // Same null handling as the boolean merge. indices is read only when both sides have
        // nested maps.
        if ( source == null )
        {
            return target;
        }
        if ( target == null )
        {
            return source;
        }

        // lower locations contains combination of the location information corresponding to the merged collection
        // elements
        RepositoryAccessConfigInputLocation result =
                new RepositoryAccessConfigInputLocation( target.getLineNumber(), target.getColumnNumber(), target.getSource() );

        Map<Object, RepositoryAccessConfigInputLocation> sourceLocations = source.getLocations();
        Map<Object, RepositoryAccessConfigInputLocation> targetLocations = target.getLocations();

        Map<Object, RepositoryAccessConfigInputLocation> locations;
        if ( sourceLocations == null )
        {
            locations = targetLocations;
        }
        else if ( targetLocations == null )
        {
            locations = sourceLocations;
        }
        else
        {
            locations = new LinkedHashMap<Object, RepositoryAccessConfigInputLocation>();
            for ( Iterator<Integer> it = indices.iterator(); it.hasNext(); )
            {
                Integer index = it.next();
                RepositoryAccessConfigInputLocation location;
                // ~index maps negatives onto source keys: -1 reads key 0 and -3 reads key 2. A
                // missing key stores null.
                if ( index.intValue() < 0 )
                {
                    location = sourceLocations.get( ~index.intValue() );
                }
                else
                {
                    location = targetLocations.get( index );
                }
                // Result keys are 0, 1, 2, … in iteration order of indices, whatever the original
                // keys were.
                locations.put( locations.size(), location );
            }
        }

        result.setLocations( locations );

        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void setLocation(Object key, RepositoryAccessConfigInputLocation location) {
        if ( location != null )
        {
            if ( locations == null )
            {
                locations = new LinkedHashMap<>();
            }

            locations.put( key, location );
        }
    }

    /**
     *
     * @param locations
     *            The {@link locations} to set.
     */
    public void setLocations(Map<Object, RepositoryAccessConfigInputLocation> locations) {
        this.locations = locations;
    }

    /**
     * Gets the <code>String</code> representation of this location.
     *
     * @return The <code>String</code> representation of this location.
     */
    @Override
    public String toString() {
        // For example "12 : 5, null" when there is no source.
        return getLineNumber() + " : " + getColumnNumber() + ", " + getSource();
    }
}
