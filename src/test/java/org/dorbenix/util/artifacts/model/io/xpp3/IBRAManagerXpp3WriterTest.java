/*
 * Builds a two-instance configuration in which every instance field is set, then writes it through
 * IBRAManagerXpp3Writer. The test checks the file comment, the presence of elements, the exact
 * indentation of nested elements, and the values that are left out. It finally writes the same
 * configuration to a byte stream and requires the result to match the writer output exactly.
 */
package org.dorbenix.util.artifacts.model.io.xpp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.dorbenix.util.artifacts.model.ArtifactServicesConfigInstance;
import org.dorbenix.util.artifacts.model.Credential;
import org.dorbenix.util.artifacts.model.RepositoryAccessConfiguration;
import org.dorbenix.util.artifacts.model.RepositoryAccessConfigurationTest;
import org.dorbenix.util.artifacts.model.Restriction;
import org.junit.Test;

public class IBRAManagerXpp3WriterTest {

  /**
   * Each instance has a name, a remote repository and a credential server id derived from its id.
   * It also has one restriction used as an inclusion and a clone of it used as an exclusion.
   */
  private static ArtifactServicesConfigInstance instance(String id, int weight) {
    ArtifactServicesConfigInstance instance = RepositoryAccessConfigurationTest.instance(id, weight);
    instance.setName(id + " repository");
    instance.setRemoteRepo("https://" + id + ".example.org/");
    Credential credential = new Credential();
    credential.setServerId(id + "-server");
    credential.setPrincipal("reader");
    credential.setSecret("s3cret");
    instance.setCredentials(credential);
    Restriction restriction = new Restriction();
    restriction.addType(RepositoryAccessConfigurationTest.type("sources", "jar"));
    restriction.addScope("compile");
    instance.addInclusion(restriction);
    // The clone keeps the inclusion and exclusion lists from holding the same Restriction object.
    instance.addExclusion(restriction.clone());
    return instance;
  }

  @Test
  public void writesTheConfigurationToAWriterAndAStream() throws Exception {
    RepositoryAccessConfiguration configuration = new RepositoryAccessConfiguration();
    configuration.setName("repositories");
    configuration.addInstance(instance("default", 0));
    configuration.addInstance(instance("central", 10));
    IBRAManagerXpp3Writer writer = new IBRAManagerXpp3Writer();
    // The surrounding spaces are kept verbatim, which is why the expected comment is "<!--
    // generated -->".
    writer.setFileComment(" generated ");

    StringWriter out = new StringWriter();
    writer.write(out, configuration);
    String xml = out.toString();

    // The file comment must appear before the root element.
    assertTrue(xml.indexOf("<!-- generated -->") < xml.indexOf("<repositoryAccessConfiguration"));
    assertTrue(xml.contains("<name>repositories</name>"));
    assertTrue(xml.contains("<id>default</id>"));
    assertTrue(xml.contains("<name>central repository</name>"));
    assertTrue(xml.contains("<weight>10</weight>"));
    // A weight of 0 is expected to be omitted, while 10 is written. Neither modelVersion nor
    // defaultInstance appears in the output.
    assertFalse(xml.contains("<weight>0</weight>"));
    assertFalse(xml.contains("modelVersion"));
    assertFalse(xml.contains("defaultInstance"));
    assertTrue(xml.contains("<localRepo>/tmp/central</localRepo>"));
    assertTrue(xml.contains("<remoteRepo>https://central.example.org/</remoteRepo>"));
    // These exact strings fix the layout: newline line endings and two spaces per nesting level,
    // with instance fields at six spaces and their children at eight.
    assertTrue(xml.contains("<credentials>\n        <serverId>central-server</serverId>\n"
        + "        <principal>reader</principal>\n        <secret>s3cret</secret>\n      </credentials>"));
    String restriction = "<types>\n            <type>\n              <classifier>sources</classifier>\n"
        + "              <extension>jar</extension>\n            </type>\n          </types>\n"
        + "          <scopes>\n            <scope>compile</scope>\n          </scopes>";
    // Inclusions and exclusions are expected to serialize a restriction body in the same way, with
    // types before scopes.
    assertTrue(xml.contains("<inclusions>\n        <inclusion>\n          " + restriction));
    assertTrue(xml.contains("<exclusions>\n        <exclusion>\n          " + restriction));

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    writer.write(bytes, configuration);
    // Decoding the stream output as UTF-8 must reproduce the writer output character for
    // character.
    assertEquals(xml, new String(bytes.toByteArray(), StandardCharsets.UTF_8));
  }
}
