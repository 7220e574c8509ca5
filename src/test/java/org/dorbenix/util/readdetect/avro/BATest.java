/*
 * Round-trips a fully populated BA record through three paths: single-object encoding, Java
 * serialization and the copy builder. It also checks that the builder rejects a missing field.
 * fullBuilder sets every field, including date, time and instant values, byte buffers, an enum, a
 * null field and a three-level nested list holding a BASub.
 */
package org.dorbenix.util.readdetect.avro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

import org.apache.avro.AvroMissingFieldException;
import org.junit.Test;

public class BATest {

  private static BA.Builder fullBuilder() {
    return BA.newBuilder().setIndex(1).setFirstName("Ada").setLastName("Lovelace").setGender("F")
        .setCountry("UK").setAge(36).setDateOfBirth(LocalDate.of(1815, 12, 10)).setId("a-1").setAlive(false)
        .setTime1(LocalTime.of(10, 15, 30, 123_000_000)).setTime2(Instant.ofEpochMilli(1_700_000_000_123L))
        .setDec(ByteBuffer.wrap(new byte[] { 0x30, 0x39 })).setDub(2.5).setL(7L).setF(1.5f).setNullType(null)
        .setBytesType(ByteBuffer.wrap(new byte[] { 1, 2, 3 })).setShape(Shapes.OVAL)
        .setArrayOfArrays(List.of(List.of(List.of(new BASub(4, "sub")))));
  }

  @Test
  public void singleObjectEncodingAndJavaSerializationRoundTrip() throws Exception {
    BA ba = fullBuilder().build();

    // toByteBuffer and fromByteBuffer must give back a record equal to the original, including the
    // enum and the deeply nested sub-record.
    BA decoded = BA.fromByteBuffer(ba.toByteBuffer());
    assertEquals(ba, decoded);
    assertEquals(Shapes.OVAL, decoded.getShape());
    BASub sub = decoded.getArrayOfArrays().get(0).get(0).get(0);
    assertEquals(4, sub.getId());
    // Calling toString makes the check independent of which CharSequence type the decoded string
    // uses.
    assertEquals("sub", sub.getName().toString());

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(ba);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      assertEquals(ba, in.readObject());
    }
    // The copy builder seeded from a record must build an equal record.
    assertEquals(ba, BA.newBuilder(ba).build());
  }

  @Test
  public void builderMissingAFieldThrows() {
    // Clearing the shape and building is expected to throw AvroMissingFieldException, so shape has
    // no default to fall back on.
    assertThrows(AvroMissingFieldException.class, () -> fullBuilder().clearShape().build());
  }
}
