/*
 * Builds an in-memory repository-access configuration and prints it to standard output as XML. It
 * has two instances: a local-only one with id "default", and a remote one weighted 10 that carries
 * credentials and an inclusion restriction. That restriction limits the remote instance to
 * artifacts with a jar extension in compile scope. Both instances are added to one named
 * configuration before a single write call serializes the whole tree.
 */
import org.dorbenix.util.artifacts.model.ArtifactServicesConfigInstance;
import org.dorbenix.util.artifacts.model.Credential;
import org.dorbenix.util.artifacts.model.RepositoryAccessConfiguration;
import org.dorbenix.util.artifacts.model.Restriction;
import org.dorbenix.util.artifacts.model.Type;
import org.dorbenix.util.artifacts.model.io.xpp3.IBRAManagerXpp3Writer;

import java.io.OutputStreamWriter;
import java.io.Writer;

/** Builds a repository-access configuration with two instances and writes it as XML. */
public class Example {
  public static void main(String[] args) throws Exception {
    ArtifactServicesConfigInstance local = new ArtifactServicesConfigInstance();
    local.setId("default");
    local.setLocalRepo("/tmp/repository");

    Credential credential = new Credential();
    credential.setServerId("central");
    credential.setPrincipal("reader");
    credential.setSecret("s3cret");
    Type jar = new Type();
    jar.setExtension("jar");
    Restriction compileJars = new Restriction();
    // A restriction holds both a type list and a scope list, so one restriction can combine an
    // extension condition with a scope condition.
    compileJars.addType(jar);
    compileJars.addScope("compile");

    ArtifactServicesConfigInstance central = new ArtifactServicesConfigInstance();
    central.setId("central");
    central.setWeight(10);
    central.setRemoteRepo("https://repo.example.org/maven2");
    central.setCredentials(credential);
    central.addInclusion(compileJars);

    RepositoryAccessConfiguration configuration = new RepositoryAccessConfiguration();
    configuration.setName("example");
    configuration.addInstance(local);
    configuration.addInstance(central);

    // UTF-8 is named explicitly so the output does not depend on the platform's default charset.
    Writer out = new OutputStreamWriter(System.out, "UTF-8");
    new IBRAManagerXpp3Writer().write(out, configuration);
    // The OutputStreamWriter buffers, so flush is needed before returning; closing it instead
    // would also close System.out.
    out.flush();
    System.out.println();
  }
}
