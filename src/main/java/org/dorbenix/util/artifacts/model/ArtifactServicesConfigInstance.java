/*
 * Holds one repository access setting as parsed from configuration: identity, weight, local and
 * remote repository, snapshot handling, an optional credential and lists of inclusion and
 * exclusion restrictions. RepositoryAccessConfiguration filters instances by those restrictions
 * and picks the highest weight, breaking ties with compareTo, where an id of "default" sorts
 * first. The chosen instance builds its ArtifactServices lazily from the local repository and
 * snapshot flag, then keeps it. clone copies credentials and restrictions deeply, and each model
 * type here records parse locations per field key.
 */
package org.dorbenix.util.artifacts.model;

import java.io.Serializable;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.dorbenix.IBException;
import org.dorbenix.util.artifacts.ArtifactServices;
import org.dorbenix.util.artifacts.DefaultRepositoryAccess;

public class ArtifactServicesConfigInstance implements Comparable<ArtifactServicesConfigInstance>, Serializable, Cloneable, RepositoryAccessConfigInputLocationTracker {

    private String id;

    private String name;

    /**
     * Higher values win in RepositoryAccessConfiguration.getWeightedArtifactServices; equal
     * weights fall back to compareTo.
     */
    private int weight = 0;

    private String localRepo;

    private String remoteRepo;

    private Boolean normalizeSnapshots = false;

    private Credential credentials;

    /**
     * Both restriction lists stay null until a getter, adder or remover creates them, so clone
     * checks for null before copying.
     */
    private List<Restriction> inclusions;

    private List<Restriction> exclusions;

    /**
     * The locations
     */
    private java.util.Map<Object, RepositoryAccessConfigInputLocation> locations;
    /**
     * Built on the first call to getArtifactServicesInstance and kept; setters don't clear it, so
     * later changes to localRepo or normalizeSnapshots do not reach an instance already built.
     */
    private ArtifactServices _services;

    public ArtifactServicesConfigInstance() {
    }

    public void addExclusion(Restriction restriction) {
        getExclusions().add(restriction);
    }

    public void addInclusion(Restriction restriction) {
        getInclusions().add(restriction);
    }

    /** {@inheritDoc} */
    @Override
    public ArtifactServicesConfigInstance clone() {
        try {
            // super.clone copies every field as is, including _services, so the copy shares any
            // services already built; the blocks below replace the mutable parts.
            ArtifactServicesConfigInstance copy = (ArtifactServicesConfigInstance) super.clone();

            if (this.credentials != null) {
                copy.credentials = this.credentials.clone();
            }

            if (this.inclusions != null) {
                copy.inclusions = new ArrayList<>();
                for (Restriction item : this.inclusions) {
                    // Each restriction is cloned, so editing a copy's types or scopes leaves this
                    // instance's restrictions unchanged.
                    copy.inclusions.add(item.clone());
                }
            }

            if (this.exclusions != null) {
                copy.exclusions = new ArrayList<>();
                for (Restriction item : this.exclusions) {
                    copy.exclusions.add(item.clone());
                }
            }

            if (copy.locations != null) {
                // A new map with the same entries; the location objects themselves are shared with
                // the original.
                copy.locations = new LinkedHashMap<>(copy.locations);
            }

            return copy;
        } catch (Exception ex) {
            // Any failure, including one from a nested clone, surfaces as an unchecked
            // UnsupportedOperationException with the original as cause.
            throw (RuntimeException) new UnsupportedOperationException(getClass().getName() + " does not support clone()")
                    .initCause(ex);
        }
    }

    public Credential getCredentials() {
        return this.credentials;
    }

    public List<Restriction> getExclusions() {
        if (this.exclusions == null) {
            this.exclusions = new ArrayList<>();
        }

        return this.exclusions;
    }

    public String getId() {
        return this.id;
    }

    public List<Restriction> getInclusions() {
        if (this.inclusions == null) {
            this.inclusions = new ArrayList<>();
        }

        return this.inclusions;
    }

    public String getLocalRepo() {
        return this.localRepo;
    }

    /** {@inheritDoc} */
    @Override
    public RepositoryAccessConfigInputLocation getLocation(Object key) {
        return (this.locations != null) ? this.locations.get(key) : null;
    }

    public String getName() {
        return this.name;
    }

    public String getRemoteRepo() {
        return this.remoteRepo;
    }

    public int getWeight() {
        return this.weight;
    }

    public Boolean isNormalizeSnapshots() {
        return this.normalizeSnapshots;
    }

    public void removeExclusion(Restriction restriction) {
        // Restriction does not override equals, so only the very same object is removed; a
        // look-alike restriction is left in place.
        getExclusions().remove(restriction);
    }

    public void removeInclusion(Restriction restriction) {
        getInclusions().remove(restriction);
    }

    /**
     *
     * @param credentials
     *          The {@link credentials} to set.
     */
    public void setCredentials(Credential credentials) {
        this.credentials = credentials;
    }

    /**
     *
     * @param exclusions
     *          The {@link exclusions} to set.
     */
    public void setExclusions(List<Restriction> exclusions) {
        this.exclusions = exclusions;
    }

    /**
     *
     * @param id
     *          The {@link id} to set.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @param inclusions
     *          The {@link inclusions} to set.
     */
    public void setInclusions(List<Restriction> inclusions) {
        this.inclusions = inclusions;
    }

    /**
     *
     * @param localRepo
     *          The {@link localRepo} to set.
     */
    public void setLocalRepo(String localRepo) {
        this.localRepo = localRepo;
    }

    /** {@inheritDoc} */
    @Override
    public void setLocation(Object key, RepositoryAccessConfigInputLocation location) {
        // A null location is ignored, so this cannot clear an entry once recorded.
        if (location != null) {
            if (this.locations == null) {
                this.locations = new LinkedHashMap<>();
            }

            this.locations.put(key, location);
        }
    }

    /**
     *
     * @param name
     *          The {@link name} to set.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @param normalizeSnapshots
     *          The {@link normalizeSnapshots} to set.
     */
    public void setNormalizeSnapshots(Boolean normalizeSnapshots) {
        this.normalizeSnapshots = normalizeSnapshots;
    }

    /**
     *
     * @param remoteRepo
     *          The {@link remoteRepo} to set.
     */
    public void setRemoteRepo(String remoteRepo) {
        this.remoteRepo = remoteRepo;
    }

    /**
     *
     * @param weight
     *          The {@link weight} to set.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * An id of "default" sorts before any other id; an instance compares equal to itself. Two
     * distinct instances both named "default" throw instead of comparing. A null id throws NullPointerException.
     */
    @Override
    public int compareTo(ArtifactServicesConfigInstance o) {
        Objects.requireNonNull(o, "compareTo argument for " + this.getClass().getCanonicalName());
        // For example, with ids "default" and "maven", "default" gives -1 from its side and 1 from
        // the other, while "alpha" against "beta" falls to String.compareTo and is negative.
        if (id.equals("default")) {
            if (o.id.equals("default") && (this != o)) {
                throw new IllegalArgumentException("Two instances cannot have default as their id");
            } else
                return (this == o) ? 0 : -1;
        }
        if (o.id.equals("default"))
            return 1;
        return id.compareTo(o.id);
    }

    public Path getLocalRepoPath() {
        // Paths.get throws NullPointerException when localRepo was never set.
        return Paths.get(this.localRepo);
    }

    public Optional<URL> getRemoteRepoURL() {
        // Empty only when remoteRepo is null; a malformed URL raises MalformedURLException inside
        // IBException.cet's translation instead of giving empty.
        return Optional.ofNullable(this.remoteRepo).map(t -> IBException.cet.withReturningTranslation(() -> new URL(t)));
    }

    public ArtifactServices getArtifactServicesInstance() {
        if (_services == null) {
            // Only localRepo and normalizeSnapshots feed the services; the three other arguments
            // are null, so remoteRepo and credentials set on this instance are not passed here.
            this._services = new DefaultRepositoryAccess(this.getLocalRepo(), null, null, null,
                    this.isNormalizeSnapshots());
        }
        return this._services;
    }

}
