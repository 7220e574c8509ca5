package org.dorbenix.util.artifacts.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

import org.dorbenix.util.artifacts.ArtifactServices;
import org.dorbenix.util.artifacts.GAV;

/**
 * Root of the repository-access model. Field defaults apply until a setter replaces them.
 */
public class RepositoryAccessConfiguration implements Serializable, RepositoryAccessConfigInputLocationTracker {

    private String modelVersion = "0.9.2";

    private String name;

    private String description;

    private List<ArtifactServicesConfigInstance> instances;

    /**
     * Matches the id that ArtifactServicesConfigInstance.compareTo sorts first.
     */
    private String defaultInstance = "default";

    private String modelEncoding = "UTF-8";

    /**
     * The locations
     */
    private java.util.Map<Object, RepositoryAccessConfigInputLocation> locations;

    public RepositoryAccessConfiguration() {
    }

    public void addInstance(ArtifactServicesConfigInstance artifactServicesConfigInstance) {
        getInstances().add(artifactServicesConfigInstance);
    }

    public String getDefaultInstance() {
        return this.defaultInstance;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Created on first access, so addInstance and removeInstance work on a fresh configuration.
     * removeInstance drops only the first equal element.
     */
    public List<ArtifactServicesConfigInstance> getInstances() {
        if (this.instances == null) {
            this.instances = new ArrayList<>();
        }

        return this.instances;
    }

    /** {@inheritDoc} */
    @Override
    public RepositoryAccessConfigInputLocation getLocation(Object key) {
        return (this.locations != null) ? this.locations.get(key) : null;
    }

    public String getModelEncoding() {
        return this.modelEncoding;
    }

    public String getModelVersion() {
        return this.modelVersion;
    }

    public String getName() {
        return this.name;
    }

    public void removeInstance(ArtifactServicesConfigInstance artifactServicesConfigInstance) {
        getInstances().remove(artifactServicesConfigInstance);
    }

    /**
     *
     * @param defaultInstance
     *          The {@link defaultInstance} to set.
     */
    public void setDefaultInstance(String defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    /**
     *
     * @param description
     *          The {@link description} to set.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @param instances
     *          The {@link instances} to set.
     */
    public void setInstances(List<ArtifactServicesConfigInstance> instances) {
        // Keeps the caller's list by reference. Passing null is allowed and getInstances then
        // starts a new empty list.
        this.instances = instances;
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

    /**
     *
     * @param modelEncoding
     *          The {@link modelEncoding} to set.
     */
    public void setModelEncoding(String modelEncoding) {
        this.modelEncoding = modelEncoding;
    }

    /**
     *
     * @param modelVersion
     *          The {@link modelVersion} to set.
     */
    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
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
     * The services of the instance with the greatest weight that accepts gav in scope: none of its
     * exclusions matches, and it has no inclusions or one of them matches. Between equal weights the
     * instance that sorts first wins. Empty when no instance accepts them.
     */
    public Optional<ArtifactServices> getWeightedArtifactServices(GAV gav, String scope) {
        return getInstances().stream()
                .filter(i -> i.getExclusions().stream().noneMatch(r -> matches(r, gav, scope))
                        && (i.getInclusions().isEmpty() || i.getInclusions().stream().anyMatch(r -> matches(r, gav, scope))))
                .min(Comparator.comparingInt(ArtifactServicesConfigInstance::getWeight).reversed()
                        .thenComparing(Comparator.naturalOrder()))
                .map(ArtifactServicesConfigInstance::getArtifactServicesInstance);
    }

    /**
     * A restriction matches when its types are empty or one matches the artifact, and its scopes are
     * empty or hold scope.
     */
    private static boolean matches(Restriction restriction, GAV gav, String scope) {
        return (restriction.getTypes().isEmpty() || restriction.getTypes().stream().anyMatch(t -> t.comparedToArtifact(gav)))
                && (restriction.getScopes().isEmpty() || restriction.getScopes().contains(scope));
    }

}
