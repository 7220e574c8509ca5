/*
 * Orders any self-comparable type by its natural ordering, and offers one shared instance for
 * strings.
 */
package org.dorbenix.util.comparators;

import java.util.Comparator;

public class BasicTComparator<T extends Comparable<T>> implements Comparator<T> {

  public BasicTComparator() {

  }

  @Override
  public int compare(final T o1, final T o2) {
    // Calls compareTo on o1, so a null o1 throws NullPointerException.
    return o1.compareTo(o2);
  }

  public static final Comparator<String> STRING_COMPARATOR;

  static {
    STRING_COMPARATOR = new BasicTComparator<String>();
  }

}
