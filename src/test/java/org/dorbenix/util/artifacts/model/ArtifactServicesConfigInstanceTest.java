/*
 * Tests three things on ArtifactServicesConfigInstance: its ordering, the depth of its clone, and
 * its repository-location accessors. Instances come from
 * RepositoryAccessConfigurationTest.instance, which sets the id, the weight and a local path
 * derived from the id.
 */
package org.dorbenix.util.artifacts.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.dorbenix.IBException;
import org.junit.Test;

public class ArtifactServicesConfigInstanceTest {

  @Test
  public void defaultSortsFirstAndTwoDefaultsThrow() {
    ArtifactServicesConfigInstance zeta = RepositoryAccessConfigurationTest.instance("zeta", 0);
    ArtifactServicesConfigInstance defaults = RepositoryAccessConfigurationTest.instance("default", 0);
    ArtifactServicesConfigInstance alpha = RepositoryAccessConfigurationTest.instance("alpha", 0);
    // All three weights are 0, so the order comes from the ids alone. "default" must come first
    // even though "alpha" sorts before it alphabetically, and the remaining ids follow in
    // alphabetical order.
    List<ArtifactServicesConfigInstance> list = new ArrayList<>(List.of(zeta, defaults, alpha));
    Collections.sort(list);
    assertEquals(List.of(defaults, alpha, zeta), list);
    // A second starting order shows that the result does not depend on the input order.
    list = new ArrayList<>(List.of(alpha, zeta, defaults));
    Collections.sort(list);
    assertEquals(List.of(defaults, alpha, zeta), list);
    assertEquals(0, defaults.compareTo(defaults));

    ArtifactServicesConfigInstance secondDefault = RepositoryAccessConfigurationTest.instance("default", 0);
    // Two distinct instances that both have the id "default" are expected to make compareTo throw,
    // so a list holding two defaults cannot be sorted.
    assertThrows(IllegalArgumentException.class, () -> defaults.compareTo(secondDefault));
  }

  @Test
  public void cloneIsDeep() {
    ArtifactServicesConfigInstance original = RepositoryAccessConfigurationTest.instance("central", 1);
    Credential credential = new Credential();
    credential.setPrincipal("reader");
    original.setCredentials(credential);
    Restriction restriction = new Restriction();
    restriction.addType(RepositoryAccessConfigurationTest.type(null, "jar"));
    restriction.addScope("compile");
    original.addInclusion(restriction);
    original.addExclusion(new Restriction());

    ArtifactServicesConfigInstance copy = original.clone();
    // The test mutates each nested part of the copy (credential, a restriction's scope list, a
    // type inside it, and the exclusion list); the assertions below show that none of these is
    // shared with the original.
    copy.getCredentials().setPrincipal("writer");
    copy.getInclusions().get(0).addScope("test");
    copy.getInclusions().get(0).getTypes().get(0).setExtension("pom");
    copy.getExclusions().clear();

    assertEquals("reader", original.getCredentials().getPrincipal());
    assertEquals(List.of("compile"), original.getInclusions().get(0).getScopes());
    assertEquals("jar", original.getInclusions().get(0).getTypes().get(0).getExtension());
    assertEquals(1, original.getExclusions().size());
  }

  @Test
  public void repositoryLocations() throws Exception {
    ArtifactServicesConfigInstance instance = new ArtifactServicesConfigInstance();
    // An unset remote repository yields an empty Optional rather than an exception.
    assertFalse(instance.getRemoteRepoURL().isPresent());
    instance.setRemoteRepo("https://repo.example.org/maven2");
    assertEquals(Optional.of(new URL("https://repo.example.org/maven2")), instance.getRemoteRepoURL());
    instance.setRemoteRepo("not a url");
    // The setter accepts any string, and the malformed value only fails when the URL getter runs.
    // It surfaces as an IBException that wraps the MalformedURLException.
    IBException e = assertThrows(IBException.class, instance::getRemoteRepoURL);
    assertTrue(e.getCause() instanceof MalformedURLException);

    instance.setLocalRepo("/tmp/repository");
    assertEquals(Paths.get("/tmp/repository"), instance.getLocalRepoPath());
    // Two calls return the same object, so the artifact-services instance is created once and then
    // reused.
    assertSame(instance.getArtifactServicesInstance(), instance.getArtifactServicesInstance());
  }
}
