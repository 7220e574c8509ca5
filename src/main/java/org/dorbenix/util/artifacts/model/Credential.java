/*
 * Holds the server id, principal and secret used to reach one repository server, plus parse
 * locations keyed by field. ArtifactServicesConfigInstance.clone clones it so each configuration
 * copy owns its credential.
 */
package org.dorbenix.util.artifacts.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class Credential
        implements
            Serializable,
            Cloneable,
            RepositoryAccessConfigInputLocationTracker {

    private String serverId;

    private String principal;

    private String secret;

    /**
     * The locations
     */
    private java.util.Map<Object, RepositoryAccessConfigInputLocation> locations;

    public Credential() {
    }

    /** {@inheritDoc} */
    @Override
    public Credential clone() {
        try {
            // The three fields are immutable strings, so the field-by-field copy from super.clone
            // is enough for them; only the locations map needs a new instance.
            Credential copy = (Credential) super.clone();

            if ( copy.locations != null )
            {
                // The copy gets its own map, but shares the location objects with the original.
                copy.locations = new LinkedHashMap<>( copy.locations );
            }

            return copy;
        }
        catch ( Exception ex )
        {
            // Any failure is rethrown unchecked as UnsupportedOperationException with the original
            // as cause.
            throw (RuntimeException) new UnsupportedOperationException( getClass().getName() + " does not support clone()" ).initCause( ex );
        }
    }

    /** {@inheritDoc} */
    @Override
    public RepositoryAccessConfigInputLocation getLocation(Object key) {
        return ( locations != null ) ? locations.get( key ) : null;
    }

    public String getPrincipal() {
        return this.principal;
    }

    public String getSecret() {
        return this.secret;
    }

    public String getServerId() {
        return this.serverId;
    }

    /** {@inheritDoc} */
    @Override
    public void setLocation(Object key, RepositoryAccessConfigInputLocation location) {
        // A null location is dropped, and the map is created only when the first real one arrives.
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
     * @param principal
     *            The {@link principal} to set.
     */
    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    /**
     *
     * @param secret
     *            The {@link secret} to set.
     */
    public void setSecret(String secret) {
        this.secret = secret;
    }

    /**
     *
     * @param serverId
     *            The {@link serverId} to set.
     */
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

}
