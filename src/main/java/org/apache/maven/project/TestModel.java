/*
 * Model subclass for tests whose getProperties returns one fixed Properties instance holding two
 * entries, only one under the "process.executor." prefix.
 */
package org.apache.maven.project;

import java.util.Properties;

import org.apache.maven.model.Model;

public class TestModel extends Model {
  private static final long   serialVersionUID = 8170630890505544985L;
  private final Properties    properties       = new Properties();

  public TestModel() {
    properties.setProperty("X", "Y");
    properties.setProperty("process.executor.blah", "moreblah");
  }

  @Override
  public Properties getProperties() {
    // Returns the same mutable instance each call, so caller changes persist.
    return properties;
  }
}
