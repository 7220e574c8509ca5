/*
 * Checks that a DefaultProcessRunnerConfigMapSupplier built over a DefaultConfigMapSupplier
 * holding one "process.executor." entry yields a map with exactly that entry.
 */
package org.dorbenix.util.plexus;

import org.dorbenix.util.config.ConfigMap;
import org.dorbenix.util.config.DefaultConfigMapSupplier;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class DefaultProcessRunnerConfigMapSupplierTest {

  private DefaultConfigMapSupplier c;
  private DefaultProcessRunnerConfigMapSupplier d;

  @Before
  public void setUp() throws Exception {
    c = new DefaultConfigMapSupplier();
    c.addValue("process.executor.X", "B");
    // setUp runs before each test, so every test gets fresh suppliers holding only this entry.
    d = new DefaultProcessRunnerConfigMapSupplier(c);
  }

  @Test
  public void testGet() {
    ConfigMap g = d.get();
    // The map must hold exactly one entry, keyed by the full original key.
    Assert.assertEquals(g.size(), 1L);
    Assert.assertEquals(g.getString("process.executor.X"), "B");
  }

}
