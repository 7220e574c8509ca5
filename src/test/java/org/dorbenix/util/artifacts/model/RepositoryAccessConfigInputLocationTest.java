/*
 * Tests how RepositoryAccessConfigInputLocation merges child locations, either by a dominance flag
 * or by an index list, and how it formats itself. withChildren builds a parent location at the
 * given line and column 1 with two keyed children.
 */
package org.dorbenix.util.artifacts.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

public class RepositoryAccessConfigInputLocationTest {

  private static RepositoryAccessConfigInputLocation withChildren(int line, Object key1,
      RepositoryAccessConfigInputLocation child1, Object key2, RepositoryAccessConfigInputLocation child2) {
    RepositoryAccessConfigInputLocation location = new RepositoryAccessConfigInputLocation(line, 1);
    // Keys are plain Objects: the tests use field-name strings in one case and Integer list
    // positions in the other.
    location.setLocation(key1, child1);
    location.setLocation(key2, child2);
    return location;
  }

  @Test
  public void mergeByDominance() {
    RepositoryAccessConfigInputLocation t = new RepositoryAccessConfigInputLocation(1, 1);
    RepositoryAccessConfigInputLocation s = new RepositoryAccessConfigInputLocation(2, 2);
    RepositoryAccessConfigInputLocation tOnly = new RepositoryAccessConfigInputLocation(3, 3);
    RepositoryAccessConfigInputLocation target = withChildren(10, "name", t, "id", tOnly);
    // The source has no "id" child, so the merged "id" can only come from the target.
    RepositoryAccessConfigInputLocation source = withChildren(20, "name", s, "id", null);

    RepositoryAccessConfigInputLocation merged = RepositoryAccessConfigInputLocation.merge(target, source, true);
    assertEquals(10, merged.getLineNumber());
    assertSame(s, merged.getLocation("name"));
    assertSame(tOnly, merged.getLocation("id"));
    // With the flag false, the target child is kept for the shared key.
    assertSame(t, RepositoryAccessConfigInputLocation.merge(target, source, false).getLocation("name"));
    // A null source makes merge return the target object itself, not a copy.
    assertSame(target, RepositoryAccessConfigInputLocation.merge(target, null, true));
  }

  @Test
  public void mergeByIndices() {
    RepositoryAccessConfigInputLocation t0 = new RepositoryAccessConfigInputLocation(1, 1);
    RepositoryAccessConfigInputLocation t1 = new RepositoryAccessConfigInputLocation(2, 1);
    RepositoryAccessConfigInputLocation s0 = new RepositoryAccessConfigInputLocation(3, 1);
    RepositoryAccessConfigInputLocation s1 = new RepositoryAccessConfigInputLocation(4, 1);
    RepositoryAccessConfigInputLocation target = withChildren(10, 0, t0, 1, t1);
    RepositoryAccessConfigInputLocation source = withChildren(20, 0, s0, 1, s1);

    // Each list entry fills the next merged position. A non-negative i takes the target's child i,
    // and its complement ~i takes the source's child i. So 1 gives t1 at position 0, ~1 gives s1
    // at 1, and ~0 gives s0 at 2. The entry 5 has no target child, which leaves null at position 3
    // while the size is still 4.
    RepositoryAccessConfigInputLocation merged = RepositoryAccessConfigInputLocation.merge(target, source,
        List.of(1, ~1, ~0, 5));
    assertSame(t1, merged.getLocation(0));
    assertSame(s1, merged.getLocation(1));
    assertSame(s0, merged.getLocation(2));
    assertNull(merged.getLocation(3));
    assertEquals(4, merged.getLocations().size());
  }

  @Test
  public void toStringNamesTheSource() {
    RepositoryAccessConfigInputSource source = new RepositoryAccessConfigInputSource();
    source.setLocation("repositories.xml");
    // The expected format is line, " : ", column, ", ", then the source's location string.
    assertEquals("12 : 5, repositories.xml", new RepositoryAccessConfigInputLocation(12, 5, source).toString());
  }
}
