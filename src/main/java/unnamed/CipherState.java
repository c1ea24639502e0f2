/*
 * Holds, as plain mutable long fields, the working values that several block rounds pass between
 * them by writing and reading the same instance. The class has no methods, so every read and write
 * happens in the rounds' own code. Fields are package-private, which lets classes in this package
 * touch them directly and keeps them out of reach elsewhere. A new instance starts with every
 * field at zero, so a round that reads a field before any round has written it sees 0.
 */
package unnamed;

/**
 * The shared words that the four bit-sliced rounds (BitsliceRound, BitsliceTransform,
 * BlockTransformer, StateMixer) read and rewrite in place: one long per name they use.
 */
final class CipherState {
  /**
   * Numbered x-fields. The numbering skips some values, such as x12, x30, x43 and x46, and only
   * the names declared here exist, so a round that needs one of the skipped names must first
   * declare it in this list.
   */
  long x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x13, x14, x15, x16, x17, x18, x19, x20,
      x21, x22, x23, x24, x25, x26, x27, x28, x29, x31, x32, x33, x34, x35, x36, x37, x38, x39, x40,
      x41, x42, x44, x45, x47, x48, x49, x50, x52, x53, x54, x56, x57, x58, x59, x60, x61, x62, x63,
      x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76, x77, x78, x79, x80, x81, x82,
      x84, x85, x86, x87, x88, x89, x91, x92, x93, x94, x95, x96, x97, x98, x99, x100, x101, x102,
      x103, x104, x105, x106, x107, x108, x110, x111, x112, x113, x114, x115, x116, x117, x118,
      x119, x120, x121, x122, x123, x124, x125, x126, x127, x128, x129, x130, x131, x132, x133,
      x134, x135, x136, x137, x138, x139, x140, x141, x142, x143, x144, x145, x146, x147, x149,
      x150, x151, x152, x153, x154, x155, x157, x158, x159, x160, x161, x162, x163, x164;
  /**
   * Letter-named fields, where case matters: A and a, for example, are two separate fields. The
   * list leaves out some names, such as Q, S and aF, which are likewise not available to the
   * rounds.
   */
  long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, R, T, U, V, W, X, Y, Z, a, b, c, d, e, f, g,
      h, i, j, k, l, m, n, o, p, q, r, s, t, u, w, x, z, aA, aB, aC, aD, aE, aH, aI, aJ, aK, aL, aN,
      aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak,
      al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, bA, bB, bC, bD, bE, bF, bG, bH,
      bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bg,
      bh, bi, bj, bk, bl, bm, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, cb, cc, cd, ce, cf,
      cg, ch, ci;
  /**
   * Slice-named fields. The numbering has gaps (no slice7, slice15 or slice19), and each name is a
   * distinct long, so a value written to one slice is never visible through another.
   */
  long slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice8, slice9, slice10, slice11,
      slice12, slice13, slice14, slice16, slice17, slice18, slice20, slice21, slice22, slice23,
      slice24, slice25, slice26, slice27, slice28, slice29, slice30, slice31, slice32, slice33,
      slice34, slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice43,
      slice44, slice45, slice46, slice47, slice49, slice50, slice51, slice52, slice53, slice54,
      slice55, slice56, slice58, slice59, slice60, slice61, slice62, slice63, slice64, slice65,
      slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75,
      slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice83, slice84, slice85,
      slice86, slice87, slice88, slice89, slice90, slice91, slice92, slice93, slice94, slice95,
      slice96, slice97, slice98, slice99, slice100, slice101, slice102, slice103, slice104,
      slice105, slice106, slice107, slice108, slice109, slice110, slice111, slice112, slice113,
      slice114, slice115, slice116, slice117, slice118, slice119, slice120, slice121, slice122,
      slice123, slice124, slice125, slice126, slice127, slice128, slice129, slice130, slice131,
      slice132, slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140,
      slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice148, slice149,
      slice150, slice151, slice152, slice153, slice154, slice155, slice156, slice157, slice158,
      slice159, slice160, slice161, slice162, slice163, slice164;
  /**
   * Word-named fields, also with gaps (no word5, word20 or word28). None of these fields is
   * volatile and the class does no locking, so any ordering between rounds comes only from how the
   * calling code sequences them.
   */
  long word0, word1, word2, word3, word4, word6, word7, word8, word9, word10, word11, word12,
      word13, word14, word15, word16, word17, word18, word19, word21, word22, word23, word24,
      word25, word26, word27, word29, word30, word31, word32, word33, word34, word35, word36,
      word37, word38, word39, word40, word41, word42, word43, word44, word45, word46, word47,
      word48, word50, word51, word52, word53, word54, word55, word56, word57, word58, word59,
      word60, word61, word62, word63, word64, word65, word66, word67, word68, word69, word70,
      word71, word72, word73, word74, word75, word76, word77, word78, word79, word80, word81,
      word82, word83, word85, word86, word87, word88, word89, word90, word91, word92, word93,
      word94, word95, word96, word97, word98, word99, word100, word101, word102, word103, word104,
      word105, word106, word107, word108, word109, word110, word111, word112, word113, word114,
      word115, word116, word117, word118, word119, word120, word121, word122, word124, word125,
      word126, word127, word128, word129, word130, word131, word132, word133, word134, word136,
      word137, word138, word139, word140, word141, word142, word143, word144, word145, word146,
      word147, word148, word149, word150, word151, word152, word153, word154, word155, word156,
      word157, word158, word159, word160, word161, word162, word163, word164, word165, word166,
      word167, word168, word169, word170, word171, word172, word173, word174, word175, word176,
      word177, word178, word179, word180, word181, word182, word183, word184, word185, word186,
      word187, word188;
}
