/*
 * Random bytes, 16-byte keys and absolute values of random ints, all drawn from one shared
 * SecureRandom instance.
 */
package app.dailylog;

import java.security.SecureRandom;

public abstract class RandomUtils {

  private static final SecureRandom RANDOM = new SecureRandom();
  private static final char[] ALPHABET =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

  public static byte[] randomBytes(int length) {
    // A length of 0 gives an empty array; a negative length throws NegativeArraySizeException
    // here.
    byte[] key = new byte[length];
    RANDOM.nextBytes(key);
    return key;
  }

  /**
   * Generate 128 bits of random data.
   *
   * @return A 16-byte array.
   */
  public static byte[] randomKey() {
    return randomBytes(16);
  }

  public static int nextPositiveInt() {
    return Math.abs(RANDOM.nextInt());
  }

}
