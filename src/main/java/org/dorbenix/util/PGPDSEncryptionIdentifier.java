package org.dorbenix.util;

import java.util.Collection;

import org.json.JSONObject;

/**
 * An encryption identifier whose subconfig type is the PGPDS crypto stream subconfig.
 *
 */
public class PGPDSEncryptionIdentifier extends DefaultEncryptionIdentifier {

  public PGPDSEncryptionIdentifier(final JSONObject entry) {
    super(entry);
  }

  public PGPDSEncryptionIdentifier(final String json) {
    super(json);
  }

  /**
   * Fixes the subconfig type to the PGPDS crypto stream subconfig class name; only the format name
   * and collection vary.
   */
  public PGPDSEncryptionIdentifier(final String formatName, final Collection<String> s) {
    super(formatName, "org.dorbenix.util.pgp.PGPDSCryptoStreamSubconfig", s);
  }

}
