package unnamed;

/**
 * One block step of the bit-sliced rounds; each round works on its CipherState in place.
 */
interface BlockProcessor {
  void processBlock(byte[] input, byte[] output);
}
