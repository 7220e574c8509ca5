/*
 * Supplies shared fixture factories (gav, type, instance) that other tests also use. It checks how
 * getWeightedArtifactServices picks one instance for an artifact and scope. The choice depends on
 * weights, on each instance's inclusion and exclusion restrictions, and on instance ordering when
 * weights tie.
 */
package org.dorbenix.util.artifacts.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Optional;

import org.dorbenix.util.artifacts.GAV;
import org.junit.Test;

public class RepositoryAccessConfigurationTest {

  static GAV gav(String classifier, String extension) {
    return new GAV() {
      @Override
      public Optional<String> getClassifier() {
        // A null argument becomes an empty Optional, which models an artifact without a classifier
        // or extension.
        return Optional.ofNullable(classifier);
      }

      @Override
      public Optional<String> getExtension() {
        return Optional.ofNullable(extension);
      }
    };
  }

  public static Type type(String classifier, String extension) {
    Type type = new Type();
    type.setClassifier(classifier);
    type.setExtension(extension);
    return type;
  }

  public static ArtifactServicesConfigInstance instance(String id, int weight) {
    ArtifactServicesConfigInstance instance = new ArtifactServicesConfigInstance();
    instance.setId(id);
    instance.setWeight(weight);
    // The local path is derived from the id, so for example "central" gives "/tmp/central". The
    // writer test relies on that value.
    instance.setLocalRepo("/tmp/" + id);
    return instance;
  }

  @Test
  public void weightedArtifactServicesFollowWeightsInclusionsAndExclusions() {
    ArtifactServicesConfigInstance defaults = instance("default", 0);
    ArtifactServicesConfigInstance central = instance("central", 10);
    Restriction compileJars = new Restriction();
    compileJars.addType(type(null, "jar"));
    compileJars.addScope("compile");
    central.addInclusion(compileJars);
    ArtifactServicesConfigInstance other = instance("other", 5);
    Restriction sources = new Restriction();
    sources.addType(type("sources", "jar"));
    other.addExclusion(sources);

    RepositoryAccessConfiguration configuration = new RepositoryAccessConfiguration();
    configuration.addInstance(defaults);
    configuration.addInstance(central);
    configuration.addInstance(other);

    // Central has the highest weight (10), and a jar in compile scope satisfies its only
    // inclusion, so central is chosen.
    assertSame(central.getArtifactServicesInstance(),
        configuration.getWeightedArtifactServices(gav(null, "jar"), "compile").get());
    // Scope "test" fails central's inclusion. "other" (weight 5) is picked because its exclusion
    // only names the "sources" classifier.
    assertSame(other.getArtifactServicesInstance(),
        configuration.getWeightedArtifactServices(gav(null, "jar"), "test").get());
    // A sources jar is excluded by "other" and fails central's scope, so the choice falls to
    // "default" at weight 0.
    assertSame(defaults.getArtifactServicesInstance(),
        configuration.getWeightedArtifactServices(gav("sources", "jar"), "test").get());

    RepositoryAccessConfiguration onlyCentral = new RepositoryAccessConfiguration();
    onlyCentral.addInstance(central);
    // With no instance matching, the result is empty; there is no fallback to a non-matching
    // instance.
    assertEquals(Optional.empty(), onlyCentral.getWeightedArtifactServices(gav(null, "jar"), "test"));
  }

  @Test
  public void equalWeightsGoToTheInstanceThatSortsFirst() {
    ArtifactServicesConfigInstance beta = instance("beta", 3);
    ArtifactServicesConfigInstance defaults = instance("default", 3);
    RepositoryAccessConfiguration configuration = new RepositoryAccessConfiguration();
    configuration.addInstance(beta);
    configuration.addInstance(defaults);
    // Both weights are 3, and "default" wins because it sorts first, even though it was added
    // second.
    assertSame(defaults.getArtifactServicesInstance(),
        configuration.getWeightedArtifactServices(gav(null, "jar"), "compile").get());
  }
}
