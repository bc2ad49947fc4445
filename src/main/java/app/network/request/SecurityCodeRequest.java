/*
 * Fetches a security code by sending a random nonce in a GET path and unscrambling the number the
 * server returns with that same nonce. getPath stores the nonce in a field that parseData later
 * reads. getPath must therefore run before the response is parsed and must not be called again in
 * between, or the nonce no longer matches.
 */
package app.network.request;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

import logging.LogWriter;

/**
 * Class for "setSecurityCode" method.
 */
public class SecurityCodeRequest extends BaseRequest<String> {

  /**
   * Random nonce sent in the path and also used to unscramble the server security code.
   */
  private int nonce;

  private SecureRandom random = new SecureRandom();

  public SecurityCodeRequest(String requestType, int timeout, LogWriter logger) {
    super(requestType, timeout, logger);
  }

  // XORs both values and permutes the 16 bits of the result
  private int scrambleCode(int securityCode, int nonce) {
    // The XOR is written in binary and left-padded to 16 characters, with spaces replaced by
    // zeros; a value wider than 16 bits gives a longer string, of which only the first 16
    // characters are read.
    String securityCodeNonceXorResultBinary =
        String
            .format("%1$16s", Integer.toBinaryString(securityCode ^ nonce))
            .replaceAll("\\s", "0");
    char[] scrambledCodeBinary = new char[16];
    // Example: if the XOR is 1, only character 15 is '1'; it moves to position 10, giving binary
    // 0000000000100000, which is 32.
    scrambledCodeBinary[0] = securityCodeNonceXorResultBinary.charAt(14);
    scrambledCodeBinary[1] = securityCodeNonceXorResultBinary.charAt(5);
    scrambledCodeBinary[2] = securityCodeNonceXorResultBinary.charAt(9);
    scrambledCodeBinary[3] = securityCodeNonceXorResultBinary.charAt(4);
    scrambledCodeBinary[4] = securityCodeNonceXorResultBinary.charAt(0);
    scrambledCodeBinary[5] = securityCodeNonceXorResultBinary.charAt(3);
    scrambledCodeBinary[6] = securityCodeNonceXorResultBinary.charAt(6);
    scrambledCodeBinary[7] = securityCodeNonceXorResultBinary.charAt(7);
    scrambledCodeBinary[8] = securityCodeNonceXorResultBinary.charAt(11);
    scrambledCodeBinary[9] = securityCodeNonceXorResultBinary.charAt(8);
    scrambledCodeBinary[10] = securityCodeNonceXorResultBinary.charAt(15);
    scrambledCodeBinary[11] = securityCodeNonceXorResultBinary.charAt(10);
    scrambledCodeBinary[12] = securityCodeNonceXorResultBinary.charAt(2);
    scrambledCodeBinary[13] = securityCodeNonceXorResultBinary.charAt(12);
    scrambledCodeBinary[14] = securityCodeNonceXorResultBinary.charAt(1);
    scrambledCodeBinary[15] = securityCodeNonceXorResultBinary.charAt(13);
    return Integer.parseInt(String.valueOf(scrambledCodeBinary), 2);
  }

  /**
   * Get request body.
   *
   * @return null, this request has no body
   */
  @Override
  public String getBody() {
    return null;
  }

  @Override
  public String getPath() {
    // nextInt(65535) yields 0 to 65534, so the nonce fits in 16 bits; a fresh one is drawn on
    // every call.
    nonce = random.nextInt(Short.MAX_VALUE * 2 + 1);
    return "/SetSecurityCode/" + getMethodName() + "/" + nonce;
  }

  @Override
  public String getMethod() {
    return "GET";
  }

  @Override
  protected String parseData(JSONObject dataObject) throws JSONException {
    int receivedScrambledSecurityCode = Integer.valueOf(getDataString(dataObject));
    // XOR is symmetric, so passing the nonce first gives the same result as the opposite order.
    return Integer.toString(scrambleCode(nonce, receivedScrambledSecurityCode));
  }

}
