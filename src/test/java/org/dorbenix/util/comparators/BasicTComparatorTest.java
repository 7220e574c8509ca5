/*
 * Expects STRING_COMPARATOR to order strings case-sensitively with capitals first, as natural
 * String order does: "Apple" before "apple", and both before "banana".
 */
package org.dorbenix.util.comparators;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BasicTComparatorTest {

  @Test
  public void stringComparatorSortsNaturally() {
    List<String> values = new ArrayList<>(List.of("pear", "Apple", "banana", "apple"));
    values.sort(BasicTComparator.STRING_COMPARATOR);
    assertEquals(List.of("Apple", "apple", "banana", "pear"), values);
  }
}
