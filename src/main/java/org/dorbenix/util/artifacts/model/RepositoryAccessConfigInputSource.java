package org.dorbenix.util.artifacts.model;

import java.io.Serializable;

/**
 * The file or other source that a RepositoryAccessConfigInputLocation points into.
 */
public class RepositoryAccessConfigInputSource implements Serializable {

    private String location;

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The location, as RepositoryAccessConfigInputLocation.toString prints it.
     */
    @Override
    public String toString() {
        return getLocation();
    }
}
