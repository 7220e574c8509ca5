package org.dorbenix.util.artifacts;

import java.net.URL;

import org.dorbenix.util.artifacts.model.Credential;

/**
 * Artifact services of one repository instance: its local repository, remote repository,
 * credentials and name, as given.
 */
public class DefaultRepositoryAccess implements ArtifactServices {

  private final String     localRepo;
  private final URL        remoteRepo;
  private final Credential credentials;
  private final String     name;
  private final Boolean    normalizeSnapshots;

  public DefaultRepositoryAccess(String localRepo, URL remoteRepo, Credential credentials, String name,
      Boolean normalizeSnapshots) {
    this.localRepo = localRepo;
    this.remoteRepo = remoteRepo;
    this.credentials = credentials;
    this.name = name;
    this.normalizeSnapshots = normalizeSnapshots;
  }

}
