package org.dorbenix.util.artifacts;

/**
 * Access to the artifacts of one configured repository instance.
 */
public interface ArtifactServices {

}
