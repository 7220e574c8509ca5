package org.dorbenix.util.artifacts;

/**
 * Coordinates of an artifact, handed in by the library's caller. Type.comparedToArtifact matches
 * a type against its classifier and extension.
 */
public interface GAV {

  java.util.Optional<String> getClassifier();

  java.util.Optional<String> getExtension();

}
