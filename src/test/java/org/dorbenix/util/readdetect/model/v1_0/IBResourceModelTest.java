/*
 * Tests IBResourceModel in three ways. Building it with the fluent builder must equal setting the
 * same properties by name, with matching hash codes. Access by name is type-checked. The model
 * must also survive a Jackson JSON round trip, including its free-form metadata.
 */
package org.dorbenix.util.readdetect.model.v1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.List;
import java.util.Optional;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import org.junit.Test;

public class IBResourceModelTest {

  /**
   * The instant carries nine fractional digits, so the JSON check below fails if any precision is
   * lost.
   */
  private static final Instant CREATED = Instant.parse("2024-03-01T10:15:30.123456789Z");

  @Test
  public void builderAndPropertiesByName() {
    IBResourceModel built = IBResourceModel.builder().withStreamChecksum("abc").withStreamSize(12L)
        .withStreamName("a.txt").withCreated(CREATED).build();
    IBResourceModel named = new IBResourceModel();
    named.set("streamChecksum", "abc");
    // The with calls chain on the model, so set and with fill the same properties.
    named.with("streamSize", 12L).with("streamName", "a.txt").with("created", CREATED);

    assertEquals(built, named);
    assertEquals(built.hashCode(), named.hashCode());
    assertEquals("abc", named.get("streamChecksum"));
    // The optional "created" property reads back wrapped in an Optional, while "streamChecksum"
    // reads back as the plain value.
    assertEquals(Optional.of(CREATED), named.get("created"));
    // "modelVersion" reads as "1.0" even though it was never set.
    assertEquals("1.0", named.get("modelVersion"));
    // toString lists unset properties as <null> in a fixed order, ending with the timestamps.
    assertTrue(named.toString().endsWith("streamName=a.txt,description=<null>,mostRecentReadTime=<null>,"
        + "lastUpdate=<null>,created=" + CREATED + ",acquired=<null>,realized=<null>]"));

    // An Integer is rejected where a Long is expected; values are not widened.
    assertThrows(IllegalArgumentException.class, () -> named.set("streamSize", 12));
    assertThrows(IllegalArgumentException.class, () -> named.with("created", "yesterday"));
    // Unknown property names are rejected by both set and get.
    assertThrows(IllegalArgumentException.class, () -> named.set("owner", "me"));
    assertThrows(IllegalArgumentException.class, () -> named.get("owner"));
  }

  @Test
  public void jsonRoundTripKeepsMetadata() throws Exception {
    IBMetadataModel metadata = new IBMetadataModel();
    metadata.setAdditionalProperty("origin", "upload");
    metadata.setAdditionalProperty("tags", List.of("a", "b"));
    IBResourceModel model = IBResourceModel.builder().withMetadata(metadata).withPath("dir/a.txt")
        .withStreamChecksum("abc").withStreamSource("file:/tmp/a.txt").withStreamSize(12L).withStreamName("a.txt")
        .withDescription("a file").withCreated(CREATED).build();
    // JavaTimeModule is registered for the Instant fields and Jdk8Module for the Optional values.
    ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule()).registerModule(new Jdk8Module());

    String json = mapper.writeValueAsString(model);
    // The metadata's properties must appear as fields of a nested "metadata" object, in insertion
    // order.
    assertTrue(json, json.contains("\"metadata\":{\"origin\":\"upload\",\"tags\":[\"a\",\"b\"]}"));
    // The test expects "created" as a quoted ISO-8601 string with all nine fractional digits, not
    // as a numeric timestamp.
    assertTrue(json, json.contains("\"created\":\"2024-03-01T10:15:30.123456789Z\""));
    assertEquals(model, mapper.readValue(json, IBResourceModel.class));
  }
}
