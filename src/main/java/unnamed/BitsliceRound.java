/*
 * Runs one fixed, branch-free sequence of AND, AND-NOT, OR and XOR assignments over the numbered
 * words of the CipherState that the constructor stores, so every bit position of a word is
 * computed independently of the others. The only path is processBlock: it ignores its byte arrays
 * and reads and rewrites state words in strict order. Some words serve as scratch that is
 * overwritten again and again, while others take a computed term XORed into their old value.
 * Because scratch words are reused, the order of statements is the data flow, and moving one can
 * make a later read see a value from the wrong stage. The state is updated in place, and nothing
 * here synchronizes access to it.
 */
package unnamed;

/**
 * Applies a fixed sequence of bitwise AND, OR, NOT and XOR operations to the words of a shared state.
 *
 * <p>The block arguments of {@link #processBlock(byte[], byte[])} are neither read nor written.
 */
/* package */ final class BitsliceRound implements BlockProcessor {
    /** The state whose words are read and updated in place. */
    private final CipherState state;

    /**
     * @param state The state whose words are updated.
     */
    BitsliceRound(final CipherState state) {
        // Stores the reference itself, so every processBlock call reads and rewrites this same
        // object, and any other holder of it sees the changes.
        this.state = state;
    }

    /**
     * Updates the state words; {@code input} and {@code output} are not used.
     */
    @Override
    public final void processBlock(final byte[] input, final byte[] output) {
        // x118 starts as scratch: x29 AND NOT x45 lives only until the next statement XORs it into
        // x149, and x118 is overwritten right after that. For one bit, x29=1 and x45=0 give 1,
        // which flips that bit of x149; every other pair leaves the bit as it was.
        this.state.x118 = this.state.x29 & ~this.state.x45;
        this.state.x149 = this.state.x118 ^ this.state.x149;
        // Over this and the next statement x118 becomes x103 XOR (x53 OR x45). It keeps that value
        // until x37 is updated, where it is read as x37 AND NOT x118. x103 must still hold its
        // incoming value here, because x103 is itself rewritten later from x37 and x149.
        this.state.x118 = this.state.x53 | this.state.x45;
        this.state.x118 = this.state.x103 ^ this.state.x118;
        // x88 = x45 XOR x29 feeds x141 at once and keeps this value untouched until the much later
        // x37 OR x88, since no statement in between writes x88.
        this.state.x88 = this.state.x45 ^ this.state.x29;
        this.state.x141 = this.state.x88 ^ this.state.x53;
        // x77 keeps x88 AND NOT x53 for two later reads, both after x37 has been updated, and is
        // replaced only once x4 is final.
        this.state.x77 = this.state.x88 & ~this.state.x53;
        // x139 = x45 AND x29 is read by several derived words (x140, x159, x112, x104, x164, x129)
        // before x139 is itself folded with x37 and x113. All of those reads depend on coming
        // first.
        this.state.x139 = this.state.x45 & this.state.x29;
        this.state.x140 = this.state.x139 & ~this.state.x53;
        // XOR with its own masked copy keeps only the bits that the mask removed, so x139 ^ (x139
        // & ~x53) equals x139 & x53. For one bit: x139=1 and x53=1 give 1 ^ 0 = 1, while x139=1
        // and x53=0 give 1 ^ 1 = 0.
        this.state.x140 = this.state.x139 ^ this.state.x140;
        this.state.x159 = this.state.x53 | this.state.x139;
        this.state.x159 = this.state.x103 ^ this.state.x159;
        // x112 repeats the OR that x159 held one statement earlier, because x159 has already been
        // XORed with x103 and no longer holds the bare OR.
        this.state.x112 = this.state.x53 | this.state.x139;
        // Because x139 is x45 AND x29, x29 AND NOT x139 equals x29 AND NOT x45. x104 is read once
        // more, after x37, before it is reused for the x4/x20 relations.
        this.state.x104 = this.state.x29 & ~this.state.x139;
        this.state.x67 = this.state.x53 | this.state.x104;
        this.state.x67 = this.state.x103 ^ this.state.x67;
        // x164 and x129 both start from x139 AND NOT x53, which is x45 AND x29 AND NOT x53, and
        // are then XORed with x45 and x29 respectively.
        this.state.x164 = this.state.x139 & ~this.state.x53;
        this.state.x164 = this.state.x45 ^ this.state.x164;
        this.state.x129 = this.state.x139 & ~this.state.x53;
        this.state.x129 = this.state.x29 ^ this.state.x129;
        // A second group begins. x82, x72 and x7 are built from x34, x99, x100, x50, x26 and x2
        // while these still hold their incoming values. x34, x2, x26 and x50 are all rewritten
        // later in this method, so these reads rely on running first.
        this.state.x82 = this.state.x82 & ~this.state.x34;
        this.state.x82 = this.state.x99 ^ this.state.x82;
        this.state.x72 = this.state.x34 | this.state.x72;
        this.state.x72 = this.state.x100 ^ this.state.x72;
        // x50 AND NOT the combined x72 selects bits where x50 is set and x100 XOR (x34 OR old x72)
        // is clear. That result is merged with x82 before it reaches x7.
        this.state.x72 = this.state.x50 & ~this.state.x72;
        this.state.x72 = this.state.x82 ^ this.state.x72;
        // x7 is the first word here to take a computed term XORed into its old value. Later
        // statements read this x7 many times as a mask, for example x7 AND NOT x93, and x7 is
        // updated once more near the end.
        this.state.x7 = this.state.x72 ^ this.state.x7;
        this.state.x72 = this.state.x26 & this.state.x34;
        this.state.x72 = this.state.x2 ^ this.state.x72;
        // The new x72 term cascades: each of x133, x73, x85 and x25 absorbs the word just updated
        // before it. As a result x25 ends as its old value XOR old x85 XOR old x73 XOR old x133
        // XOR x72.
        this.state.x133 = this.state.x72 ^ this.state.x133;
        this.state.x73 = this.state.x133 ^ this.state.x73;
        this.state.x85 = this.state.x73 ^ this.state.x85;
        this.state.x25 = this.state.x85 ^ this.state.x25;
        // Once x25 is settled, x85, x73 and x133 are reused at once as scratch from x25 and x17,
        // so their cascaded values above are lost.
        this.state.x85 = this.state.x17 & ~this.state.x25;
        this.state.x73 = this.state.x25 | this.state.x17;
        this.state.x133 = this.state.x25 | this.state.x17;
        // (x25 OR x17) XOR x17 equals x25 AND NOT x17. For one bit: x25=1 and x17=0 give 1 ^ 0 =
        // 1, while x25=1 and x17=1 give 1 ^ 1 = 0.
        this.state.x133 = this.state.x17 ^ this.state.x133;
        this.state.x133 = this.state.x33 & ~this.state.x133;
        this.state.x133 = this.state.x133 & ~this.state.x9;
        this.state.x106 = this.state.x25 | this.state.x106;
        // x117 and x132 update from x34 and x155, and x57 absorbs the new x132. x57 then acts as a
        // selector with x41, x33 and x3 for the rest of this group, until x57 is updated again
        // near the end.
        this.state.x117 = this.state.x117 & ~this.state.x34;
        this.state.x117 = this.state.x155 ^ this.state.x117;
        this.state.x132 = this.state.x117 ^ this.state.x132;
        this.state.x57 = this.state.x132 ^ this.state.x57;
        this.state.x132 = this.state.x57 & this.state.x41;
        this.state.x147 = this.state.x132 ^ this.state.x147;
        this.state.x147 = this.state.x147 | this.state.x3;
        this.state.x147 = this.state.x57 ^ this.state.x147;
        // x132 ^ (x33 & x132) equals x132 AND NOT x33. For one bit, x132=1 and x33=1 give 1 ^ 1 =
        // 0.
        this.state.x117 = this.state.x33 & this.state.x132;
        this.state.x117 = this.state.x132 ^ this.state.x117;
        this.state.x102 = this.state.x117 ^ this.state.x102;
        this.state.x102 = this.state.x25 | this.state.x102;
        // x117 is replaced by x41 AND NOT x132 and feeds x155, x72, x82 and x81. x155 and x72 both
        // start from x33 AND NOT x117 and then diverge.
        this.state.x117 = this.state.x41 & ~this.state.x132;
        this.state.x155 = this.state.x33 & ~this.state.x117;
        this.state.x72 = this.state.x33 & ~this.state.x117;
        this.state.x72 = this.state.x3 & ~this.state.x72;
        this.state.x82 = this.state.x117 ^ this.state.x33;
        this.state.x100 = this.state.x41 & ~this.state.x57;
        this.state.x100 = this.state.x33 & this.state.x100;
        this.state.x99 = this.state.x3 & ~this.state.x100;
        // x119 absorbs x57 only to build x74, whose chain ends in an OR with x49. x119 is reused
        // two statements later as x33 AND x57.
        this.state.x119 = this.state.x57 ^ this.state.x119;
        this.state.x74 = this.state.x119 | this.state.x3;
        this.state.x74 = this.state.x25 | this.state.x74;
        this.state.x74 = this.state.x119 ^ this.state.x74;
        this.state.x74 = this.state.x49 | this.state.x74;
        this.state.x119 = this.state.x33 & this.state.x57;
        this.state.x56 = this.state.x119 & ~this.state.x3;
        // x124 = x57 AND NOT x41 goes into x154, and x154 keeps that value for the later x155
        // chain before x124 is reused.
        this.state.x124 = this.state.x57 & ~this.state.x41;
        this.state.x154 = this.state.x124 ^ this.state.x154;
        this.state.x124 = this.state.x3 & this.state.x154;
        this.state.x124 = this.state.x25 | this.state.x124;
        // x138 = x57 OR x41 is kept for x99 and x124 further down. x66 absorbs it, is read once
        // for x72, and is then replaced by x57 XOR x41.
        this.state.x138 = this.state.x57 | this.state.x41;
        this.state.x66 = this.state.x138 ^ this.state.x66;
        this.state.x72 = this.state.x66 ^ this.state.x72;
        this.state.x102 = this.state.x72 ^ this.state.x102;
        this.state.x99 = this.state.x138 ^ this.state.x99;
        this.state.x99 = this.state.x99 & ~this.state.x25;
        this.state.x72 = this.state.x3 & ~this.state.x57;
        // x66 now holds x57 XOR x41, which is read by x81, x143, x155, x124 and x144 before x66
        // changes again.
        this.state.x66 = this.state.x57 ^ this.state.x41;
        // x81 is built in eight steps: AND with x66 and x3, XOR with x117, x119 and x56, AND NOT
        // x25, OR with x49, and finally XOR with x102. Only the last value reaches x105, so x102
        // must already include the x72 term added above.
        this.state.x81 = this.state.x33 & this.state.x66;
        this.state.x81 = this.state.x117 ^ this.state.x81;
        this.state.x81 = this.state.x3 & ~this.state.x81;
        this.state.x81 = this.state.x119 ^ this.state.x81;
        this.state.x81 = this.state.x81 & ~this.state.x25;
        this.state.x81 = this.state.x56 ^ this.state.x81;
        this.state.x81 = this.state.x49 | this.state.x81;
        this.state.x81 = this.state.x102 ^ this.state.x81;
        this.state.x105 = this.state.x81 ^ this.state.x105;
        // x143 absorbs both x66 and x3 and waits for the end of the x124 chain, where it is XORed
        // in before reaching x74.
        this.state.x143 = this.state.x66 ^ this.state.x143;
        this.state.x143 = this.state.x143 ^ this.state.x3;
        // x155 is rebuilt three times in this group. The first value goes to x106, the second to
        // x99, and the third, after OR with x3 and XOR with x154, to x124.
        this.state.x155 = this.state.x66 ^ this.state.x155;
        this.state.x155 = this.state.x155 & ~this.state.x3;
        this.state.x155 = this.state.x82 ^ this.state.x155;
        this.state.x106 = this.state.x155 ^ this.state.x106;
        this.state.x155 = this.state.x3 & this.state.x66;
        this.state.x155 = this.state.x82 ^ this.state.x155;
        this.state.x99 = this.state.x155 ^ this.state.x99;
        this.state.x155 = this.state.x33 & this.state.x66;
        this.state.x155 = this.state.x132 ^ this.state.x155;
        this.state.x155 = this.state.x155 | this.state.x3;
        this.state.x155 = this.state.x154 ^ this.state.x155;
        // x124 combines x155, an AND NOT with x49 and x106 before reaching x0. x124 is immediately
        // reused for the chain that ends in x74 and x14.
        this.state.x124 = this.state.x155 ^ this.state.x124;
        this.state.x124 = this.state.x124 & ~this.state.x49;
        this.state.x124 = this.state.x106 ^ this.state.x124;
        this.state.x0 = this.state.x124 ^ this.state.x0;
        this.state.x124 = this.state.x33 & ~this.state.x66;
        this.state.x124 = this.state.x138 ^ this.state.x124;
        this.state.x124 = this.state.x124 | this.state.x3;
        this.state.x124 = this.state.x100 ^ this.state.x124;
        this.state.x124 = this.state.x124 & ~this.state.x25;
        this.state.x124 = this.state.x143 ^ this.state.x124;
        this.state.x74 = this.state.x124 ^ this.state.x74;
        this.state.x14 = this.state.x74 ^ this.state.x14;
        // x144 absorbs x66. The x72 chain then mixes in x25, x147, x49 and x99 before reaching
        // x36.
        this.state.x144 = this.state.x66 ^ this.state.x144;
        this.state.x72 = this.state.x144 ^ this.state.x72;
        this.state.x72 = this.state.x25 | this.state.x72;
        this.state.x72 = this.state.x147 ^ this.state.x72;
        this.state.x72 = this.state.x72 | this.state.x49;
        this.state.x72 = this.state.x99 ^ this.state.x72;
        this.state.x36 = this.state.x72 ^ this.state.x36;
        // x72 = x6 OR x36 is left untouched across several hundred statements and is read again
        // only when it absorbs an x59 term in the x44 group.
        this.state.x72 = this.state.x6 | this.state.x36;
        // x59 and then x48 absorb values from x130 and x18. x48 then masks a run of words (x70,
        // x150, x131, x93, x107, x111, x115), each combined with its own old value and a partner
        // word, until x48 is replaced in the x1 group.
        this.state.x59 = this.state.x130 | this.state.x59;
        this.state.x59 = this.state.x18 ^ this.state.x59;
        this.state.x48 = this.state.x59 ^ this.state.x48;
        this.state.x70 = this.state.x70 & this.state.x48;
        this.state.x70 = this.state.x123 ^ this.state.x70;
        this.state.x150 = this.state.x48 & ~this.state.x150;
        this.state.x150 = this.state.x122 ^ this.state.x150;
        // x86 is read here, in the x93 chain and in the x107 chain with its incoming value. It is
        // rewritten only much later, as x48 OR x86.
        this.state.x150 = this.state.x150 & ~this.state.x86;
        this.state.x131 = this.state.x48 & ~this.state.x131;
        this.state.x131 = this.state.x153 ^ this.state.x131;
        this.state.x93 = this.state.x48 & ~this.state.x93;
        this.state.x93 = this.state.x114 ^ this.state.x93;
        this.state.x93 = this.state.x86 | this.state.x93;
        this.state.x93 = this.state.x70 ^ this.state.x93;
        // x37 takes the x93 result. It then pivots the longest stretch, combined with words from
        // the first block such as x141, x112, x159, x118, x140, x88 and x139, so those must all be
        // computed before this point.
        this.state.x37 = this.state.x93 ^ this.state.x37;
        // This x93 reads x103 and x157 before either is rewritten. Masking with x7 AND NOT keeps
        // only bits where the updated x7 is set.
        this.state.x93 = this.state.x37 | this.state.x103;
        this.state.x93 = this.state.x157 ^ this.state.x93;
        this.state.x93 = this.state.x7 & ~this.state.x93;
        this.state.x141 = this.state.x141 ^ this.state.x37;
        // x146 is read here with its incoming value. It is folded with x37 and x164 only later,
        // after x67 has also used it.
        this.state.x157 = this.state.x37 & ~this.state.x146;
        this.state.x157 = this.state.x140 ^ this.state.x157;
        // x157 ^ (x157 & x7) equals x157 AND NOT x7. The x61 AND NOT step then keeps bits where
        // x61 is set and that value is clear, and the result waits to be merged into x22.
        this.state.x70 = this.state.x157 & this.state.x7;
        this.state.x70 = this.state.x157 ^ this.state.x70;
        this.state.x70 = this.state.x61 & ~this.state.x70;
        this.state.x112 = this.state.x37 | this.state.x112;
        this.state.x112 = this.state.x77 ^ this.state.x112;
        this.state.x112 = this.state.x7 & this.state.x112;
        this.state.x159 = this.state.x159 & ~this.state.x37;
        this.state.x159 = this.state.x89 ^ this.state.x159;
        this.state.x159 = this.state.x7 & ~this.state.x159;
        this.state.x118 = this.state.x37 & ~this.state.x118;
        this.state.x118 = this.state.x146 ^ this.state.x118;
        this.state.x159 = this.state.x118 ^ this.state.x159;
        this.state.x158 = this.state.x158 & ~this.state.x37;
        this.state.x158 = this.state.x53 ^ this.state.x158;
        this.state.x93 = this.state.x158 ^ this.state.x93;
        this.state.x93 = this.state.x61 & this.state.x93;
        // x140 first becomes x139 XOR (x140 AND NOT x37), then x141 XOR (x7 AND NOT that). It
        // meets the x93 term just before x2.
        this.state.x140 = this.state.x140 & ~this.state.x37;
        this.state.x140 = this.state.x139 ^ this.state.x140;
        this.state.x140 = this.state.x7 & ~this.state.x140;
        this.state.x140 = this.state.x141 ^ this.state.x140;
        this.state.x93 = this.state.x140 ^ this.state.x93;
        this.state.x2 = this.state.x93 ^ this.state.x2;
        // Four words take the same x135 OR x2 value (x93, x140, x158, and x118 before its XOR),
        // giving separate copies that later diverge. x141 takes x135 AND NOT x2.
        this.state.x93 = this.state.x135 | this.state.x2;
        this.state.x140 = this.state.x135 | this.state.x2;
        this.state.x141 = this.state.x135 & ~this.state.x2;
        this.state.x158 = this.state.x135 | this.state.x2;
        this.state.x118 = this.state.x2 | this.state.x135;
        // (x2 OR x135) XOR x135 equals x2 AND NOT x135. For one bit, x2=1 and x135=0 give 1.
        this.state.x118 = this.state.x135 ^ this.state.x118;
        // x103 is rewritten only now, after its incoming value was used for x118, x159, x67 and
        // x93. The x149 it reads is the value from the first XOR at the top.
        this.state.x103 = this.state.x37 | this.state.x103;
        this.state.x103 = this.state.x149 ^ this.state.x103;
        this.state.x67 = this.state.x37 | this.state.x67;
        this.state.x67 = this.state.x146 ^ this.state.x67;
        this.state.x112 = this.state.x67 ^ this.state.x112;
        this.state.x67 = this.state.x21 & ~this.state.x37;
        this.state.x146 = this.state.x146 & ~this.state.x37;
        this.state.x146 = this.state.x164 ^ this.state.x146;
        // x164 becomes x37 OR x5, which opens a sub-block over x37, x5, x21, x29 and x84 whose
        // outputs reach x34, x52 and x62. x5 and x84 still hold their incoming values here.
        this.state.x164 = this.state.x37 | this.state.x5;
        this.state.x149 = this.state.x21 & this.state.x164;
        this.state.x89 = this.state.x21 & this.state.x164;
        // (x37 OR x5) AND NOT x5 leaves x37 AND NOT x5. x149 and x89 took their copies of x21 AND
        // the OR just before this change.
        this.state.x164 = this.state.x164 & ~this.state.x5;
        this.state.x149 = this.state.x164 ^ this.state.x149;
        this.state.x149 = this.state.x29 & ~this.state.x149;
        this.state.x164 = this.state.x21 & ~this.state.x37;
        this.state.x157 = this.state.x21 & this.state.x37;
        // x114 = x5 AND NOT x37 is first merged into x89 and x101, then narrowed to x21 AND x114
        // and XORed with x5.
        this.state.x114 = this.state.x5 & ~this.state.x37;
        this.state.x89 = this.state.x114 ^ this.state.x89;
        this.state.x101 = this.state.x89 ^ this.state.x101;
        this.state.x101 = this.state.x84 & this.state.x101;
        this.state.x114 = this.state.x21 & this.state.x114;
        this.state.x114 = this.state.x5 ^ this.state.x114;
        // x89 is reused as x37 AND x5. The next statements read it for x157, x153, x120 and x122
        // before it changes again.
        this.state.x89 = this.state.x37 & this.state.x5;
        this.state.x157 = this.state.x89 ^ this.state.x157;
        this.state.x157 = this.state.x29 & ~this.state.x157;
        this.state.x157 = this.state.x114 ^ this.state.x157;
        this.state.x153 = this.state.x21 & this.state.x89;
        this.state.x153 = this.state.x29 & ~this.state.x153;
        this.state.x153 = this.state.x120 ^ this.state.x153;
        this.state.x101 = this.state.x153 ^ this.state.x101;
        // x153 and x101 split the same value with x121, by OR here and by AND next. Both are later
        // XORed with x122 before reaching x62 and x52.
        this.state.x153 = this.state.x101 | this.state.x121;
        this.state.x101 = this.state.x121 & this.state.x101;
        this.state.x120 = this.state.x21 & ~this.state.x89;
        this.state.x120 = this.state.x29 & ~this.state.x120;
        this.state.x122 = this.state.x21 & ~this.state.x89;
        this.state.x122 = this.state.x37 ^ this.state.x122;
        this.state.x96 = this.state.x122 ^ this.state.x96;
        this.state.x96 = this.state.x84 & ~this.state.x96;
        this.state.x164 = this.state.x89 ^ this.state.x164;
        this.state.x122 = this.state.x29 & this.state.x164;
        this.state.x122 = this.state.x114 ^ this.state.x122;
        this.state.x122 = this.state.x84 & ~this.state.x122;
        this.state.x164 = this.state.x29 & this.state.x164;
        // x5 AND NOT (x37 AND x5) equals x5 AND NOT x37, the same value x114 held before its own
        // updates.
        this.state.x89 = this.state.x5 & ~this.state.x89;
        this.state.x67 = this.state.x89 ^ this.state.x67;
        this.state.x164 = this.state.x67 ^ this.state.x164;
        this.state.x164 = this.state.x84 & ~this.state.x164;
        this.state.x164 = this.state.x157 ^ this.state.x164;
        this.state.x89 = this.state.x21 & ~this.state.x89;
        this.state.x89 = this.state.x37 ^ this.state.x89;
        this.state.x149 = this.state.x89 ^ this.state.x149;
        this.state.x96 = this.state.x149 ^ this.state.x96;
        // x149 ends as x164 XOR (x96 OR x121) XOR x48, and is read much later as a mask in the x24
        // group. x48 still holds the value built from x59 here.
        this.state.x149 = this.state.x96 | this.state.x121;
        this.state.x149 = this.state.x164 ^ this.state.x149;
        this.state.x149 = this.state.x149 ^ this.state.x48;
        this.state.x158 = this.state.x149 & ~this.state.x158;
        // x96 pairs with x121 by AND, mirroring the OR used for x149 above. The result reaches
        // x34.
        this.state.x96 = this.state.x121 & this.state.x96;
        this.state.x96 = this.state.x164 ^ this.state.x96;
        this.state.x34 = this.state.x96 ^ this.state.x34;
        // x96 is reused as x118 AND NOT x34, and x118 now holds x2 AND NOT x135. This x96 is read
        // again only in the x26 group.
        this.state.x96 = this.state.x118 & ~this.state.x34;
        this.state.x120 = this.state.x89 ^ this.state.x120;
        this.state.x122 = this.state.x120 ^ this.state.x122;
        this.state.x101 = this.state.x122 ^ this.state.x101;
        this.state.x52 = this.state.x101 ^ this.state.x52;
        this.state.x153 = this.state.x122 ^ this.state.x153;
        this.state.x62 = this.state.x153 ^ this.state.x62;
        // x0 ^ (x62 AND NOT x0) equals x0 OR x62. For one bit, x0=0 and x62=1 give 0 ^ 1 = 1, and
        // x0=1 gives 1 regardless. x122 then takes the AND of the same pair.
        this.state.x153 = this.state.x62 & ~this.state.x0;
        this.state.x153 = this.state.x0 ^ this.state.x153;
        this.state.x122 = this.state.x62 & this.state.x0;
        // x88 is read here for the first time since the opening block, so it still holds x45 XOR
        // x29. Its chain goes through x129, x7 and x146 and reaches x22 by way of x70.
        this.state.x88 = this.state.x37 | this.state.x88;
        this.state.x88 = this.state.x129 ^ this.state.x88;
        this.state.x88 = this.state.x7 & ~this.state.x88;
        this.state.x88 = this.state.x146 ^ this.state.x88;
        this.state.x70 = this.state.x88 ^ this.state.x70;
        this.state.x22 = this.state.x70 ^ this.state.x22;
        // x98 absorbs x37 and is combined with x77, x7, x104, x61 and x112 before reaching x4.
        // x104 and x112 still hold their values from the opening block here.
        this.state.x98 = this.state.x37 | this.state.x98;
        this.state.x98 = this.state.x77 ^ this.state.x98;
        this.state.x98 = this.state.x7 & ~this.state.x98;
        this.state.x98 = this.state.x104 ^ this.state.x98;
        this.state.x98 = this.state.x61 & ~this.state.x98;
        this.state.x98 = this.state.x112 ^ this.state.x98;
        this.state.x4 = this.state.x98 ^ this.state.x4;
        // With x4 final, these words record its relation to x20. x98 and x70 are the ANDs, x112
        // equals x20 AND NOT x4 (like x70), and x101 equals x4 AND NOT x20 (like x104), because
        // x20 is removed from x20 OR x4.
        this.state.x98 = this.state.x4 & this.state.x20;
        this.state.x112 = this.state.x20 & ~this.state.x98;
        this.state.x104 = this.state.x4 & ~this.state.x20;
        this.state.x77 = this.state.x104 & ~this.state.x36;
        this.state.x70 = this.state.x20 & ~this.state.x4;
        this.state.x88 = this.state.x36 & this.state.x70;
        this.state.x146 = this.state.x4 ^ this.state.x20;
        this.state.x129 = this.state.x20 | this.state.x4;
        this.state.x101 = this.state.x129 & ~this.state.x20;
        // x139 is rewritten only here, after all reads of x45 AND x29. It then passes through
        // x113, x7, x103, x61 and x159 before reaching x16.
        this.state.x139 = this.state.x37 | this.state.x139;
        this.state.x139 = this.state.x113 ^ this.state.x139;
        this.state.x139 = this.state.x139 & this.state.x7;
        this.state.x139 = this.state.x103 ^ this.state.x139;
        this.state.x139 = this.state.x139 & this.state.x61;
        this.state.x139 = this.state.x159 ^ this.state.x139;
        this.state.x16 = this.state.x139 ^ this.state.x16;
        // x107 = x13 XOR (x48 AND NOT x107), ORed with x86, waits for the x115 term that brings it
        // into x19.
        this.state.x107 = this.state.x48 & ~this.state.x107;
        this.state.x107 = this.state.x13 ^ this.state.x107;
        this.state.x107 = this.state.x86 | this.state.x107;
        // x111 and then x150 lead into x15. x150 is reused at once as x15 XOR x39, and that
        // reaches x71 through x31 and x151.
        this.state.x111 = this.state.x48 & this.state.x111;
        this.state.x111 = this.state.x110 ^ this.state.x111;
        this.state.x150 = this.state.x111 ^ this.state.x150;
        this.state.x15 = this.state.x150 ^ this.state.x15;
        this.state.x150 = this.state.x15 ^ this.state.x39;
        this.state.x111 = this.state.x150 & this.state.x31;
        this.state.x111 = this.state.x151 ^ this.state.x111;
        this.state.x71 = this.state.x111 ^ this.state.x71;
        // A sub-block over the new x15 with x61, x39, x31, x23 and x7 begins. Its outputs reach
        // x136, x79, x160, x32, x50, x28 and x54, and x15 changes again only near the end.
        this.state.x111 = this.state.x15 & ~this.state.x61;
        this.state.x151 = this.state.x61 | this.state.x111;
        this.state.x151 = this.state.x151 & ~this.state.x39;
        this.state.x110 = this.state.x111 & ~this.state.x39;
        // x111 ^ (x111 AND NOT x39) equals x111 AND x39, so x110 holds x15 AND NOT x61 AND x39
        // before the AND with x31.
        this.state.x110 = this.state.x111 ^ this.state.x110;
        this.state.x110 = this.state.x110 & this.state.x31;
        this.state.x13 = this.state.x111 ^ this.state.x39;
        this.state.x13 = this.state.x31 & this.state.x13;
        this.state.x111 = this.state.x39 | this.state.x111;
        this.state.x139 = this.state.x15 ^ this.state.x61;
        this.state.x136 = this.state.x139 ^ this.state.x136;
        // x159 takes x15 AND NOT x39 twice. The first copy is merged into x68, and the second is
        // rebuilt from scratch for its own chain.
        this.state.x159 = this.state.x15 & ~this.state.x39;
        this.state.x68 = this.state.x159 ^ this.state.x68;
        this.state.x68 = this.state.x68 & ~this.state.x23;
        this.state.x159 = this.state.x15 & ~this.state.x39;
        this.state.x159 = this.state.x139 ^ this.state.x159;
        this.state.x159 = this.state.x159 & this.state.x31;
        this.state.x159 = this.state.x151 ^ this.state.x159;
        this.state.x159 = this.state.x23 | this.state.x159;
        // x151 is rebuilt here as x15 OR x61. Its previous value was already used inside the x159
        // chain.
        this.state.x151 = this.state.x15 | this.state.x61;
        this.state.x103 = this.state.x31 & ~this.state.x151;
        this.state.x103 = this.state.x150 ^ this.state.x103;
        this.state.x79 = this.state.x103 ^ this.state.x79;
        this.state.x151 = this.state.x39 | this.state.x151;
        this.state.x151 = this.state.x15 ^ this.state.x151;
        this.state.x103 = this.state.x61 & ~this.state.x15;
        // x61 AND NOT (x61 AND NOT x15) equals x61 AND x15. For one bit, x61=1 and x15=1 give 1
        // AND NOT 0 = 1.
        this.state.x150 = this.state.x61 & ~this.state.x103;
        this.state.x150 = this.state.x39 | this.state.x150;
        this.state.x150 = this.state.x103 ^ this.state.x150;
        this.state.x150 = this.state.x31 & this.state.x150;
        this.state.x150 = this.state.x139 ^ this.state.x150;
        this.state.x160 = this.state.x150 ^ this.state.x160;
        this.state.x76 = this.state.x103 ^ this.state.x76;
        this.state.x76 = this.state.x76 & ~this.state.x23;
        this.state.x76 = this.state.x110 ^ this.state.x76;
        this.state.x76 = this.state.x7 & ~this.state.x76;
        this.state.x76 = this.state.x79 ^ this.state.x76;
        // x32 is final here and is compared with x16 and x0. x79 = x32 AND NOT x76 equals x32 AND
        // x16, the same as x150. x89 = x120 OR x32 equals x16 OR x32, the same as x113.
        this.state.x32 = this.state.x76 ^ this.state.x32;
        this.state.x76 = this.state.x32 & ~this.state.x16;
        this.state.x79 = this.state.x32 & ~this.state.x76;
        this.state.x110 = this.state.x0 | this.state.x32;
        this.state.x150 = this.state.x32 & this.state.x16;
        this.state.x139 = this.state.x150 & this.state.x0;
        this.state.x113 = this.state.x16 | this.state.x32;
        this.state.x120 = this.state.x16 & ~this.state.x32;
        this.state.x89 = this.state.x120 | this.state.x32;
        this.state.x164 = this.state.x16 ^ this.state.x32;
        this.state.x157 = this.state.x0 | this.state.x164;
        // x103 becomes x39 OR (x61 AND NOT x15), and the x13 chain then carries it through x7 and
        // x160 into x50.
        this.state.x103 = this.state.x39 | this.state.x103;
        this.state.x13 = this.state.x103 ^ this.state.x13;
        this.state.x142 = this.state.x13 ^ this.state.x142;
        this.state.x142 = this.state.x7 & this.state.x142;
        this.state.x142 = this.state.x160 ^ this.state.x142;
        this.state.x50 = this.state.x142 ^ this.state.x50;
        // x142 = x15 AND x61 feeds x111 now. The same value is then narrowed by AND NOT x39 and
        // used twice more for x103 and x142.
        this.state.x142 = this.state.x15 & this.state.x61;
        this.state.x111 = this.state.x142 ^ this.state.x111;
        this.state.x111 = this.state.x31 | this.state.x111;
        this.state.x111 = this.state.x128 ^ this.state.x111;
        this.state.x94 = this.state.x111 ^ this.state.x94;
        this.state.x94 = this.state.x94 & this.state.x7;
        this.state.x94 = this.state.x71 ^ this.state.x94;
        this.state.x28 = this.state.x94 ^ this.state.x28;
        // With x28 final, its relations to x6 and x36 are recorded. x160 and x128 get the same
        // value, x6 AND NOT x28 AND NOT x36, and x13 keeps x6 AND NOT x28 unmasked.
        this.state.x94 = this.state.x28 | this.state.x6;
        this.state.x94 = this.state.x36 & ~this.state.x94;
        this.state.x71 = this.state.x28 | this.state.x36;
        this.state.x111 = this.state.x28 | this.state.x6;
        this.state.x128 = this.state.x6 & ~this.state.x28;
        this.state.x160 = this.state.x128 & ~this.state.x36;
        this.state.x128 = this.state.x128 & ~this.state.x36;
        this.state.x13 = this.state.x6 & ~this.state.x28;
        // x68, started in the x15 block, now absorbs the x103 chain and is masked by x7 AND NOT.
        // After merging with x159 it reaches x54.
        this.state.x142 = this.state.x142 & ~this.state.x39;
        this.state.x103 = this.state.x142 & this.state.x31;
        this.state.x103 = this.state.x136 ^ this.state.x103;
        this.state.x68 = this.state.x103 ^ this.state.x68;
        this.state.x68 = this.state.x7 & ~this.state.x68;
        this.state.x142 = this.state.x31 & ~this.state.x142;
        this.state.x142 = this.state.x151 ^ this.state.x142;
        this.state.x159 = this.state.x142 ^ this.state.x159;
        this.state.x68 = this.state.x159 ^ this.state.x68;
        this.state.x54 = this.state.x68 ^ this.state.x54;
        this.state.x68 = this.state.x54 & ~this.state.x0;
        // x115 and x107 lead into x19, after which x48's part in this group ends. x107 still holds
        // its chain from before the x15 block.
        this.state.x115 = this.state.x48 & ~this.state.x115;
        this.state.x115 = this.state.x95 ^ this.state.x115;
        this.state.x107 = this.state.x115 ^ this.state.x107;
        this.state.x19 = this.state.x107 ^ this.state.x19;
        // A sub-block over the new x19 with x3, x134, x11, x91, x92, x116, x35, x57 and x27
        // begins. x3 and x27 still hold their incoming values, and x57 holds the value from the
        // first group.
        this.state.x107 = this.state.x3 & ~this.state.x19;
        this.state.x107 = this.state.x134 ^ this.state.x107;
        this.state.x107 = this.state.x107 & ~this.state.x11;
        this.state.x162 = this.state.x19 | this.state.x162;
        this.state.x162 = this.state.x91 ^ this.state.x162;
        // XOR with x11 here, rather than an AND or OR, makes x162 flip wherever x11 is set.
        this.state.x162 = this.state.x162 ^ this.state.x11;
        this.state.x115 = this.state.x92 & ~this.state.x19;
        this.state.x115 = this.state.x116 ^ this.state.x115;
        // x95 = x3 XOR (x19 OR x91) goes into x108. x136 later takes the same x19 OR x91 without
        // the XOR.
        this.state.x95 = this.state.x19 | this.state.x91;
        this.state.x95 = this.state.x3 ^ this.state.x95;
        this.state.x108 = this.state.x95 ^ this.state.x108;
        this.state.x95 = this.state.x35 & ~this.state.x19;
        this.state.x95 = this.state.x92 ^ this.state.x95;
        this.state.x95 = this.state.x95 & this.state.x11;
        this.state.x159 = this.state.x19 | this.state.x35;
        this.state.x159 = this.state.x91 ^ this.state.x159;
        this.state.x159 = this.state.x11 | this.state.x159;
        this.state.x142 = this.state.x19 | this.state.x35;
        this.state.x151 = this.state.x116 ^ this.state.x19;
        this.state.x151 = this.state.x11 & ~this.state.x151;
        this.state.x151 = this.state.x142 ^ this.state.x151;
        this.state.x151 = this.state.x57 | this.state.x151;
        // x142 repeats x3 AND NOT x19, the value x107 held before its XOR with x134, and then
        // takes the OR with x11.
        this.state.x142 = this.state.x3 & ~this.state.x19;
        this.state.x142 = this.state.x11 | this.state.x142;
        // x134 ^ (x134 AND NOT x19) equals x134 AND x19, and this x103 feeds x126, x107, x95 and
        // x161.
        this.state.x103 = this.state.x134 & ~this.state.x19;
        this.state.x103 = this.state.x134 ^ this.state.x103;
        this.state.x126 = this.state.x103 ^ this.state.x126;
        this.state.x126 = this.state.x57 | this.state.x126;
        this.state.x107 = this.state.x103 ^ this.state.x107;
        this.state.x107 = this.state.x57 | this.state.x107;
        this.state.x95 = this.state.x103 ^ this.state.x95;
        this.state.x95 = this.state.x95 & ~this.state.x57;
        this.state.x95 = this.state.x19 ^ this.state.x95;
        this.state.x95 = this.state.x27 & ~this.state.x95;
        this.state.x161 = this.state.x103 ^ this.state.x161;
        // x151 keeps x11 OR x19 only for the next XOR. The chain masks with x27 AND NOT and waits
        // for the x103 term that brings it into x42.
        this.state.x103 = this.state.x11 | this.state.x19;
        this.state.x151 = this.state.x103 ^ this.state.x151;
        this.state.x151 = this.state.x27 & ~this.state.x151;
        this.state.x103 = this.state.x116 & ~this.state.x19;
        this.state.x103 = this.state.x35 ^ this.state.x103;
        this.state.x103 = this.state.x103 & this.state.x11;
        this.state.x103 = this.state.x35 ^ this.state.x103;
        this.state.x103 = this.state.x57 | this.state.x103;
        this.state.x136 = this.state.x19 | this.state.x91;
        this.state.x134 = this.state.x134 & ~this.state.x19;
        this.state.x134 = this.state.x92 ^ this.state.x134;
        this.state.x75 = this.state.x134 ^ this.state.x75;
        this.state.x75 = this.state.x75 & ~this.state.x57;
        this.state.x75 = this.state.x162 ^ this.state.x75;
        this.state.x162 = this.state.x125 & ~this.state.x19;
        this.state.x162 = this.state.x3 ^ this.state.x162;
        this.state.x162 = this.state.x162 & this.state.x11;
        this.state.x162 = this.state.x136 ^ this.state.x162;
        this.state.x126 = this.state.x162 ^ this.state.x126;
        // x116 reads x91 before x91 is replaced by x11 AND NOT x116, so these two statements must
        // stay in this order.
        this.state.x116 = this.state.x116 & ~this.state.x19;
        this.state.x116 = this.state.x91 ^ this.state.x116;
        this.state.x91 = this.state.x11 & ~this.state.x116;
        this.state.x91 = this.state.x115 ^ this.state.x91;
        // x103 (an OR with x57) and x91 are joined into x151 and then into x42. The x142/x107/x95
        // chain that follows reaches x38.
        this.state.x103 = this.state.x91 ^ this.state.x103;
        this.state.x151 = this.state.x103 ^ this.state.x151;
        this.state.x42 = this.state.x151 ^ this.state.x42;
        this.state.x142 = this.state.x116 ^ this.state.x142;
        this.state.x107 = this.state.x142 ^ this.state.x107;
        this.state.x95 = this.state.x107 ^ this.state.x95;
        this.state.x38 = this.state.x95 ^ this.state.x38;
        // x163 = x125 XOR (x19 OR x163) is read here and again when x87 is built for x44. x163 is
        // replaced only after that.
        this.state.x163 = this.state.x19 | this.state.x163;
        this.state.x163 = this.state.x125 ^ this.state.x163;
        this.state.x159 = this.state.x163 ^ this.state.x159;
        this.state.x159 = this.state.x159 & ~this.state.x57;
        this.state.x159 = this.state.x161 ^ this.state.x159;
        this.state.x159 = this.state.x27 & ~this.state.x159;
        this.state.x159 = this.state.x126 ^ this.state.x159;
        // x24 is final here. A long stretch then combines it with x2, x135, x149, x32, x0 and the
        // x16/x32 relations, and its outputs later reach x41, x27, x31, x84 and x40 through x8 and
        // x40.
        this.state.x24 = this.state.x159 ^ this.state.x24;
        this.state.x159 = this.state.x2 | this.state.x24;
        // x93 still holds x135 OR x2 and x159 holds x2 OR x24. Their XOR goes into x158, which
        // holds x149 AND NOT (x135 OR x2), before the x32 mask.
        this.state.x93 = this.state.x159 ^ this.state.x93;
        this.state.x158 = this.state.x93 ^ this.state.x158;
        this.state.x158 = this.state.x32 & ~this.state.x158;
        this.state.x159 = this.state.x135 | this.state.x159;
        this.state.x159 = this.state.x149 | this.state.x159;
        this.state.x89 = this.state.x24 & this.state.x89;
        this.state.x89 = this.state.x32 ^ this.state.x89;
        this.state.x126 = this.state.x135 | this.state.x24;
        this.state.x161 = this.state.x24 & this.state.x120;
        this.state.x125 = this.state.x2 ^ this.state.x24;
        this.state.x95 = this.state.x149 | this.state.x125;
        this.state.x107 = this.state.x125 & ~this.state.x135;
        this.state.x107 = this.state.x2 ^ this.state.x107;
        this.state.x142 = this.state.x125 ^ this.state.x135;
        this.state.x116 = this.state.x125 & ~this.state.x135;
        this.state.x151 = this.state.x24 & this.state.x32;
        this.state.x151 = this.state.x0 | this.state.x151;
        this.state.x151 = this.state.x89 ^ this.state.x151;
        // x89 = x2 AND NOT x24 is read by x103, x159, x91 and x89's own chain before it is
        // replaced.
        this.state.x89 = this.state.x2 & ~this.state.x24;
        this.state.x103 = this.state.x89 & ~this.state.x135;
        this.state.x103 = this.state.x103 & ~this.state.x149;
        this.state.x159 = this.state.x89 ^ this.state.x159;
        this.state.x159 = this.state.x32 & ~this.state.x159;
        this.state.x91 = this.state.x89 | this.state.x24;
        this.state.x115 = this.state.x91 ^ this.state.x135;
        this.state.x103 = this.state.x115 ^ this.state.x103;
        this.state.x89 = this.state.x89 & ~this.state.x149;
        this.state.x89 = this.state.x93 ^ this.state.x89;
        this.state.x89 = this.state.x32 & this.state.x89;
        this.state.x89 = this.state.x103 ^ this.state.x89;
        // x103 = x24 AND x2 is kept long enough to feed x93, x115 and the x149 OR that follows.
        this.state.x103 = this.state.x24 & this.state.x2;
        this.state.x93 = this.state.x103 & ~this.state.x149;
        this.state.x93 = this.state.x107 ^ this.state.x93;
        this.state.x93 = this.state.x32 & ~this.state.x93;
        // x103 ^ (x103 AND NOT x135) equals x103 AND x135, that is x24 AND x2 AND x135.
        this.state.x115 = this.state.x103 & ~this.state.x135;
        this.state.x115 = this.state.x103 ^ this.state.x115;
        this.state.x95 = this.state.x115 ^ this.state.x95;
        this.state.x95 = this.state.x32 & ~this.state.x95;
        this.state.x115 = this.state.x115 & ~this.state.x149;
        this.state.x115 = this.state.x126 ^ this.state.x115;
        this.state.x93 = this.state.x115 ^ this.state.x93;
        this.state.x103 = this.state.x149 | this.state.x103;
        this.state.x103 = this.state.x142 ^ this.state.x103;
        this.state.x159 = this.state.x103 ^ this.state.x159;
        // x164 still holds x16 XOR x32 from the x32 relations, so this x103 is x16 XOR x32 XOR
        // x24.
        this.state.x103 = this.state.x164 ^ this.state.x24;
        this.state.x142 = this.state.x24 & ~this.state.x120;
        this.state.x142 = this.state.x150 ^ this.state.x142;
        this.state.x115 = this.state.x24 & this.state.x150;
        this.state.x157 = this.state.x115 ^ this.state.x157;
        this.state.x115 = this.state.x24 & ~this.state.x135;
        this.state.x140 = this.state.x24 ^ this.state.x140;
        this.state.x126 = this.state.x149 & ~this.state.x140;
        this.state.x126 = this.state.x107 ^ this.state.x126;
        this.state.x95 = this.state.x126 ^ this.state.x95;
        // x164 ^ (x24 AND NOT x164) equals x164 OR x24. For one bit, x164=0 and x24=1 give 0 ^ 1 =
        // 1.
        this.state.x126 = this.state.x24 & ~this.state.x164;
        this.state.x126 = this.state.x164 ^ this.state.x126;
        this.state.x113 = this.state.x24 & ~this.state.x113;
        this.state.x113 = this.state.x120 ^ this.state.x113;
        // x107 = x24 AND NOT x2, so x24 AND NOT x107 equals x24 AND x2 for x162.
        this.state.x107 = this.state.x24 & ~this.state.x2;
        this.state.x162 = this.state.x24 & ~this.state.x107;
        this.state.x136 = this.state.x135 | this.state.x162;
        this.state.x136 = this.state.x125 ^ this.state.x136;
        this.state.x136 = this.state.x136 & ~this.state.x149;
        this.state.x136 = this.state.x140 ^ this.state.x136;
        this.state.x158 = this.state.x136 ^ this.state.x158;
        this.state.x116 = this.state.x162 ^ this.state.x116;
        this.state.x115 = this.state.x162 ^ this.state.x115;
        // x107 ^ (x107 AND NOT x135) equals x107 AND x135, and (x135 OR x107) ^ x107 two
        // statements later equals x135 AND NOT x107.
        this.state.x162 = this.state.x107 & ~this.state.x135;
        this.state.x162 = this.state.x107 ^ this.state.x162;
        this.state.x136 = this.state.x32 & ~this.state.x162;
        this.state.x140 = this.state.x135 | this.state.x107;
        this.state.x140 = this.state.x107 ^ this.state.x140;
        this.state.x140 = this.state.x149 & ~this.state.x140;
        this.state.x140 = this.state.x125 ^ this.state.x140;
        this.state.x136 = this.state.x140 ^ this.state.x136;
        this.state.x140 = this.state.x149 | this.state.x107;
        this.state.x140 = this.state.x115 ^ this.state.x140;
        this.state.x140 = this.state.x32 & this.state.x140;
        this.state.x140 = this.state.x162 ^ this.state.x140;
        this.state.x107 = this.state.x135 | this.state.x107;
        this.state.x107 = this.state.x91 ^ this.state.x107;
        this.state.x107 = this.state.x149 | this.state.x107;
        this.state.x107 = this.state.x116 ^ this.state.x107;
        // XOR with x32 is the last step for x107, which is read again only when x40 selects
        // between it and x95.
        this.state.x107 = this.state.x107 ^ this.state.x32;
        // x76 holds x32 AND NOT x16 and x79 holds x32 AND x16, so this x116 picks between them per
        // bit of x24.
        this.state.x116 = this.state.x24 & ~this.state.x76;
        this.state.x116 = this.state.x79 ^ this.state.x116;
        this.state.x91 = this.state.x0 | this.state.x116;
        this.state.x91 = this.state.x113 ^ this.state.x91;
        this.state.x116 = this.state.x0 | this.state.x116;
        this.state.x116 = this.state.x76 ^ this.state.x116;
        this.state.x113 = this.state.x24 & ~this.state.x32;
        this.state.x113 = this.state.x120 ^ this.state.x113;
        this.state.x113 = this.state.x0 | this.state.x113;
        this.state.x113 = this.state.x142 ^ this.state.x113;
        this.state.x79 = this.state.x24 & ~this.state.x79;
        this.state.x79 = this.state.x164 ^ this.state.x79;
        this.state.x79 = this.state.x0 | this.state.x79;
        this.state.x79 = this.state.x161 ^ this.state.x79;
        // x32 ^ (x24 AND NOT x32) equals x32 OR x24.
        this.state.x161 = this.state.x24 & ~this.state.x32;
        this.state.x161 = this.state.x32 ^ this.state.x161;
        this.state.x164 = this.state.x161 & ~this.state.x0;
        this.state.x164 = this.state.x24 ^ this.state.x164;
        this.state.x161 = this.state.x0 | this.state.x161;
        this.state.x76 = this.state.x24 & this.state.x76;
        this.state.x76 = this.state.x32 ^ this.state.x76;
        this.state.x161 = this.state.x76 ^ this.state.x161;
        this.state.x142 = this.state.x0 | this.state.x76;
        this.state.x142 = this.state.x103 ^ this.state.x142;
        this.state.x120 = this.state.x24 & ~this.state.x32;
        this.state.x120 = this.state.x0 | this.state.x120;
        this.state.x120 = this.state.x126 ^ this.state.x120;
        // x150 still holds x32 AND x16, so this x150 starts as x24 AND x32 AND x16 before the XOR
        // with x16.
        this.state.x150 = this.state.x24 & this.state.x150;
        this.state.x150 = this.state.x16 ^ this.state.x150;
        this.state.x150 = this.state.x0 & this.state.x150;
        this.state.x150 = this.state.x103 ^ this.state.x150;
        // x87 builds from x163 and x108, both kept from the x19 group, and reaches x44 through
        // x57, x27 and x75.
        this.state.x87 = this.state.x163 ^ this.state.x87;
        this.state.x87 = this.state.x57 | this.state.x87;
        this.state.x87 = this.state.x108 ^ this.state.x87;
        this.state.x87 = this.state.x87 & this.state.x27;
        this.state.x87 = this.state.x75 ^ this.state.x87;
        this.state.x44 = this.state.x87 ^ this.state.x44;
        // With x44 final, its relations to x6, x28 and x36 are recorded. x75 ^ (x75 AND NOT x28)
        // equals x75 AND x28 for x108.
        this.state.x87 = this.state.x44 & ~this.state.x6;
        this.state.x75 = this.state.x6 & ~this.state.x44;
        this.state.x108 = this.state.x75 & ~this.state.x28;
        this.state.x108 = this.state.x75 ^ this.state.x108;
        this.state.x108 = this.state.x108 & ~this.state.x36;
        this.state.x75 = this.state.x75 & ~this.state.x28;
        this.state.x75 = this.state.x87 ^ this.state.x75;
        // x163 and x75 take the same masked value. x163 later absorbs x87, while x75 absorbs x111.
        this.state.x163 = this.state.x75 & ~this.state.x36;
        this.state.x75 = this.state.x75 & ~this.state.x36;
        this.state.x103 = this.state.x44 ^ this.state.x6;
        this.state.x126 = this.state.x103 & ~this.state.x28;
        // x6 AND NOT (x44 AND x6) equals x6 AND NOT x44, so x115 here matches x75's first value.
        this.state.x162 = this.state.x44 & this.state.x6;
        this.state.x115 = this.state.x6 & ~this.state.x162;
        this.state.x71 = this.state.x115 ^ this.state.x71;
        this.state.x125 = this.state.x28 | this.state.x115;
        this.state.x125 = this.state.x87 ^ this.state.x125;
        this.state.x125 = this.state.x125 ^ this.state.x36;
        this.state.x111 = this.state.x115 ^ this.state.x111;
        this.state.x134 = this.state.x111 & ~this.state.x36;
        this.state.x75 = this.state.x111 ^ this.state.x75;
        this.state.x13 = this.state.x162 ^ this.state.x13;
        this.state.x160 = this.state.x13 ^ this.state.x160;
        this.state.x92 = this.state.x162 & ~this.state.x28;
        this.state.x92 = this.state.x92 & ~this.state.x36;
        this.state.x92 = this.state.x115 ^ this.state.x92;
        this.state.x115 = this.state.x28 | this.state.x162;
        // x67 = x6 OR x44. (x28 OR x67) ^ x67 in the x123 chain equals x28 AND NOT x67.
        this.state.x67 = this.state.x6 | this.state.x44;
        this.state.x114 = this.state.x67 & ~this.state.x28;
        this.state.x123 = this.state.x28 | this.state.x67;
        this.state.x123 = this.state.x67 ^ this.state.x123;
        this.state.x123 = this.state.x123 ^ this.state.x36;
        this.state.x59 = this.state.x28 | this.state.x67;
        this.state.x59 = this.state.x87 ^ this.state.x59;
        // x72 still holds x6 OR x36 from the x36 step. This is its first read since then.
        this.state.x72 = this.state.x59 ^ this.state.x72;
        this.state.x59 = this.state.x67 & ~this.state.x28;
        this.state.x59 = this.state.x162 ^ this.state.x59;
        this.state.x59 = this.state.x59 & ~this.state.x36;
        // Because x67 is x6 OR x44, x67 AND NOT x6 equals x44 AND NOT x6.
        this.state.x87 = this.state.x67 & ~this.state.x6;
        this.state.x163 = this.state.x87 ^ this.state.x163;
        this.state.x126 = this.state.x87 ^ this.state.x126;
        this.state.x128 = this.state.x126 ^ this.state.x128;
        this.state.x126 = this.state.x36 & ~this.state.x126;
        this.state.x126 = this.state.x111 ^ this.state.x126;
        this.state.x111 = this.state.x28 | this.state.x87;
        this.state.x111 = this.state.x162 ^ this.state.x111;
        this.state.x134 = this.state.x111 ^ this.state.x134;
        this.state.x114 = this.state.x87 ^ this.state.x114;
        this.state.x114 = this.state.x36 | this.state.x114;
        this.state.x114 = this.state.x13 ^ this.state.x114;
        this.state.x67 = this.state.x28 | this.state.x67;
        this.state.x67 = this.state.x103 ^ this.state.x67;
        this.state.x59 = this.state.x67 ^ this.state.x59;
        // x48 is replaced only here, after its last use as a mask. x1 then absorbs the x86/x131
        // result.
        this.state.x48 = this.state.x78 & this.state.x48;
        this.state.x48 = this.state.x69 ^ this.state.x48;
        this.state.x86 = this.state.x48 | this.state.x86;
        this.state.x86 = this.state.x131 ^ this.state.x86;
        this.state.x1 = this.state.x86 ^ this.state.x1;
        // A sub-block over the new x1 with x17, x25, x33, x9 and x63 begins. x25 holds its value
        // from the first group, and its outputs reach x60, x10, x8 and later x40 and x26.
        this.state.x86 = this.state.x17 & this.state.x1;
        this.state.x131 = this.state.x17 & ~this.state.x86;
        this.state.x131 = this.state.x25 | this.state.x131;
        this.state.x131 = this.state.x33 & this.state.x131;
        this.state.x73 = this.state.x86 ^ this.state.x73;
        this.state.x73 = this.state.x33 & ~this.state.x73;
        this.state.x133 = this.state.x73 ^ this.state.x133;
        this.state.x133 = this.state.x63 | this.state.x133;
        // x86 ^ (x86 AND NOT x25) equals x86 AND x25, that is x17 AND x1 AND x25.
        this.state.x73 = this.state.x86 & ~this.state.x25;
        this.state.x73 = this.state.x86 ^ this.state.x73;
        this.state.x86 = this.state.x33 & this.state.x73;
        this.state.x73 = this.state.x33 & ~this.state.x73;
        this.state.x48 = this.state.x1 ^ this.state.x17;
        // x69 and x78 take the same x25 OR x48. x69 is kept for x80, while x78 becomes x25 AND NOT
        // x48 through the XOR.
        this.state.x69 = this.state.x25 | this.state.x48;
        this.state.x78 = this.state.x25 | this.state.x48;
        this.state.x78 = this.state.x48 ^ this.state.x78;
        this.state.x78 = this.state.x33 & ~this.state.x78;
        // x48 ^ (x48 AND NOT x25) equals x48 AND x25, where x48 is x1 XOR x17.
        this.state.x67 = this.state.x48 & ~this.state.x25;
        this.state.x67 = this.state.x48 ^ this.state.x67;
        this.state.x86 = this.state.x67 ^ this.state.x86;
        this.state.x131 = this.state.x67 ^ this.state.x131;
        this.state.x85 = this.state.x48 ^ this.state.x85;
        this.state.x78 = this.state.x85 ^ this.state.x78;
        this.state.x78 = this.state.x9 | this.state.x78;
        this.state.x78 = this.state.x131 ^ this.state.x78;
        this.state.x78 = this.state.x63 | this.state.x78;
        this.state.x131 = this.state.x33 & this.state.x85;
        this.state.x85 = this.state.x85 & ~this.state.x33;
        this.state.x48 = this.state.x25 | this.state.x48;
        this.state.x48 = this.state.x1 ^ this.state.x48;
        this.state.x67 = this.state.x1 & ~this.state.x17;
        this.state.x67 = this.state.x67 ^ this.state.x25;
        this.state.x85 = this.state.x67 ^ this.state.x85;
        this.state.x103 = this.state.x25 | this.state.x1;
        this.state.x103 = this.state.x33 & ~this.state.x103;
        this.state.x103 = this.state.x48 ^ this.state.x103;
        this.state.x103 = this.state.x103 & ~this.state.x9;
        this.state.x48 = this.state.x1 | this.state.x17;
        this.state.x13 = this.state.x33 & this.state.x48;
        this.state.x13 = this.state.x67 ^ this.state.x13;
        this.state.x103 = this.state.x13 ^ this.state.x103;
        this.state.x48 = this.state.x48 & ~this.state.x17;
        this.state.x131 = this.state.x48 ^ this.state.x131;
        this.state.x131 = this.state.x9 | this.state.x131;
        this.state.x131 = this.state.x86 ^ this.state.x131;
        this.state.x131 = this.state.x63 & this.state.x131;
        // x65 builds from x97 and reaches x60. x60 then masks words from the x44 group, and the
        // results reach x3, x115, x23 and x5.
        this.state.x65 = this.state.x1 | this.state.x65;
        this.state.x65 = this.state.x97 ^ this.state.x65;
        this.state.x60 = this.state.x65 ^ this.state.x60;
        this.state.x65 = this.state.x38 | this.state.x60;
        this.state.x128 = this.state.x60 & ~this.state.x128;
        this.state.x128 = this.state.x75 ^ this.state.x128;
        this.state.x71 = this.state.x60 & this.state.x71;
        this.state.x71 = this.state.x108 ^ this.state.x71;
        this.state.x71 = this.state.x71 | this.state.x52;
        this.state.x108 = this.state.x60 & ~this.state.x22;
        this.state.x75 = this.state.x22 | this.state.x108;
        this.state.x94 = this.state.x60 & ~this.state.x94;
        this.state.x94 = this.state.x134 ^ this.state.x94;
        this.state.x115 = this.state.x60 & ~this.state.x115;
        this.state.x115 = this.state.x163 ^ this.state.x115;
        this.state.x115 = this.state.x52 | this.state.x115;
        this.state.x163 = this.state.x22 | this.state.x60;
        this.state.x92 = this.state.x60 & this.state.x92;
        this.state.x92 = this.state.x125 ^ this.state.x92;
        this.state.x71 = this.state.x92 ^ this.state.x71;
        // x3 held its incoming value through the x57 and x19 groups. From here on it holds the
        // updated value, which the final x57 relations read.
        this.state.x3 = this.state.x71 ^ this.state.x3;
        this.state.x59 = this.state.x60 & ~this.state.x59;
        this.state.x59 = this.state.x126 ^ this.state.x59;
        this.state.x115 = this.state.x59 ^ this.state.x115;
        // x115 ends as XOR with x17 and is kept for the AND with x89 and the x134 relations near
        // the end.
        this.state.x115 = this.state.x115 ^ this.state.x17;
        this.state.x59 = this.state.x60 & this.state.x22;
        this.state.x126 = this.state.x22 & ~this.state.x60;
        this.state.x71 = this.state.x38 & ~this.state.x126;
        this.state.x92 = this.state.x22 & ~this.state.x126;
        this.state.x72 = this.state.x60 & this.state.x72;
        this.state.x72 = this.state.x123 ^ this.state.x72;
        this.state.x72 = this.state.x52 | this.state.x72;
        this.state.x72 = this.state.x94 ^ this.state.x72;
        this.state.x23 = this.state.x72 ^ this.state.x23;
        this.state.x160 = this.state.x60 & this.state.x160;
        this.state.x160 = this.state.x114 ^ this.state.x160;
        this.state.x160 = this.state.x160 & ~this.state.x52;
        this.state.x160 = this.state.x128 ^ this.state.x160;
        // x5 was read with its incoming value in the x37/x21 sub-block. The statements after this
        // read the updated x5.
        this.state.x5 = this.state.x160 ^ this.state.x5;
        this.state.x160 = this.state.x60 ^ this.state.x22;
        this.state.x127 = this.state.x1 | this.state.x127;
        this.state.x127 = this.state.x80 ^ this.state.x127;
        this.state.x10 = this.state.x127 ^ this.state.x10;
        this.state.x127 = this.state.x1 & ~this.state.x25;
        this.state.x127 = this.state.x17 ^ this.state.x127;
        this.state.x73 = this.state.x127 ^ this.state.x73;
        // (x25 OR x1) ^ x1 equals x25 AND NOT x1, and x80 combines it with x33, x69 and x9.
        this.state.x127 = this.state.x25 | this.state.x1;
        this.state.x127 = this.state.x1 ^ this.state.x127;
        this.state.x80 = this.state.x33 & ~this.state.x127;
        this.state.x80 = this.state.x69 ^ this.state.x80;
        this.state.x80 = this.state.x9 | this.state.x80;
        this.state.x137 = this.state.x1 | this.state.x137;
        this.state.x137 = this.state.x152 ^ this.state.x137;
        // With x8 final, it selects from the words built in the x24 group (x151, x157, x76, x120,
        // x161, x164, x110). Those results reach x41, x27, x31 and x84.
        this.state.x8 = this.state.x137 ^ this.state.x8;
        this.state.x151 = this.state.x8 & this.state.x151;
        this.state.x151 = this.state.x116 ^ this.state.x151;
        this.state.x151 = this.state.x62 & this.state.x151;
        this.state.x157 = this.state.x8 & this.state.x157;
        this.state.x157 = this.state.x79 ^ this.state.x157;
        this.state.x157 = this.state.x157 | this.state.x62;
        this.state.x76 = this.state.x8 & this.state.x76;
        this.state.x76 = this.state.x139 ^ this.state.x76;
        this.state.x76 = this.state.x62 | this.state.x76;
        this.state.x120 = this.state.x8 & this.state.x120;
        this.state.x120 = this.state.x91 ^ this.state.x120;
        this.state.x120 = this.state.x120 & ~this.state.x62;
        this.state.x161 = this.state.x8 & this.state.x161;
        this.state.x161 = this.state.x113 ^ this.state.x161;
        this.state.x76 = this.state.x161 ^ this.state.x76;
        this.state.x41 = this.state.x76 ^ this.state.x41;
        this.state.x164 = this.state.x8 & ~this.state.x164;
        this.state.x164 = this.state.x142 ^ this.state.x164;
        this.state.x157 = this.state.x164 ^ this.state.x157;
        this.state.x27 = this.state.x157 ^ this.state.x27;
        // x5 ^ (x5 AND NOT x27) equals x5 AND x27.
        this.state.x157 = this.state.x5 & ~this.state.x27;
        this.state.x157 = this.state.x5 ^ this.state.x157;
        this.state.x142 = this.state.x27 | this.state.x5;
        this.state.x76 = this.state.x5 ^ this.state.x27;
        this.state.x161 = this.state.x5 & ~this.state.x27;
        this.state.x151 = this.state.x164 ^ this.state.x151;
        this.state.x31 = this.state.x151 ^ this.state.x31;
        this.state.x110 = this.state.x8 & this.state.x110;
        this.state.x110 = this.state.x150 ^ this.state.x110;
        this.state.x120 = this.state.x110 ^ this.state.x120;
        this.state.x84 = this.state.x120 ^ this.state.x84;
        this.state.x120 = this.state.x5 | this.state.x84;
        this.state.x110 = this.state.x5 & ~this.state.x84;
        this.state.x64 = this.state.x64 & ~this.state.x1;
        this.state.x64 = this.state.x145 ^ this.state.x64;
        // With x58 final, its relations to x34 and x42 are recorded for the x26 group. x139 = x58
        // AND NOT x91 equals x58 AND x34, because x91 is x58 AND NOT x34.
        this.state.x58 = this.state.x64 ^ this.state.x58;
        this.state.x64 = this.state.x42 & this.state.x58;
        this.state.x145 = this.state.x34 ^ this.state.x58;
        this.state.x150 = this.state.x42 & this.state.x145;
        this.state.x151 = this.state.x34 & ~this.state.x58;
        this.state.x164 = this.state.x58 | this.state.x151;
        this.state.x113 = this.state.x34 | this.state.x58;
        this.state.x91 = this.state.x58 & ~this.state.x34;
        this.state.x139 = this.state.x58 & ~this.state.x91;
        this.state.x79 = this.state.x50 & ~this.state.x91;
        this.state.x116 = this.state.x1 & ~this.state.x25;
        this.state.x137 = this.state.x116 & ~this.state.x33;
        this.state.x137 = this.state.x9 | this.state.x137;
        this.state.x137 = this.state.x85 ^ this.state.x137;
        this.state.x133 = this.state.x137 ^ this.state.x133;
        // x40 absorbs the x137/x133 chain and then selects from x140, x89, x95 and x93. This
        // updates x15, x37 and x19 a second time.
        this.state.x40 = this.state.x133 ^ this.state.x40;
        this.state.x140 = this.state.x40 & ~this.state.x140;
        this.state.x140 = this.state.x136 ^ this.state.x140;
        this.state.x15 = this.state.x140 ^ this.state.x15;
        this.state.x140 = this.state.x15 & ~this.state.x23;
        this.state.x136 = this.state.x31 | this.state.x15;
        this.state.x133 = this.state.x15 & this.state.x23;
        this.state.x89 = this.state.x40 & ~this.state.x89;
        this.state.x89 = this.state.x158 ^ this.state.x89;
        this.state.x89 = this.state.x89 ^ this.state.x1;
        this.state.x158 = this.state.x89 & this.state.x115;
        this.state.x95 = this.state.x40 & ~this.state.x95;
        this.state.x95 = this.state.x107 ^ this.state.x95;
        this.state.x37 = this.state.x95 ^ this.state.x37;
        this.state.x95 = this.state.x37 & ~this.state.x5;
        this.state.x107 = this.state.x5 | this.state.x37;
        this.state.x93 = this.state.x40 & this.state.x93;
        this.state.x93 = this.state.x159 ^ this.state.x93;
        this.state.x19 = this.state.x93 ^ this.state.x19;
        this.state.x93 = this.state.x19 & ~this.state.x27;
        this.state.x159 = this.state.x27 | this.state.x19;
        this.state.x116 = this.state.x33 & this.state.x116;
        this.state.x116 = this.state.x127 ^ this.state.x116;
        this.state.x116 = this.state.x9 | this.state.x116;
        this.state.x116 = this.state.x73 ^ this.state.x116;
        this.state.x131 = this.state.x116 ^ this.state.x131;
        // x26 is final here and is combined with x34, x58, x42, x135, x2, x91, x145 and x164. The
        // outputs reach x7, x21, x57, x47 and x39.
        this.state.x26 = this.state.x131 ^ this.state.x26;
        this.state.x131 = this.state.x26 & ~this.state.x113;
        this.state.x131 = this.state.x42 & this.state.x131;
        this.state.x73 = this.state.x26 & ~this.state.x58;
        this.state.x73 = this.state.x42 | this.state.x73;
        this.state.x113 = this.state.x113 ^ this.state.x26;
        this.state.x131 = this.state.x113 ^ this.state.x131;
        this.state.x127 = this.state.x26 & this.state.x34;
        this.state.x127 = this.state.x58 ^ this.state.x127;
        this.state.x127 = this.state.x42 & this.state.x127;
        this.state.x137 = this.state.x26 & ~this.state.x91;
        this.state.x137 = this.state.x151 ^ this.state.x137;
        this.state.x85 = this.state.x42 & this.state.x137;
        this.state.x85 = this.state.x139 ^ this.state.x85;
        this.state.x152 = this.state.x26 & this.state.x164;
        this.state.x152 = this.state.x34 ^ this.state.x152;
        this.state.x64 = this.state.x152 ^ this.state.x64;
        this.state.x64 = this.state.x50 & this.state.x64;
        // x152 ends as (x2 OR x135 OR x26) XOR x26, which equals (x2 OR x135) AND NOT x26. x69
        // keeps the OR without the XOR.
        this.state.x152 = this.state.x135 | this.state.x26;
        this.state.x69 = this.state.x2 | this.state.x152;
        this.state.x152 = this.state.x2 | this.state.x152;
        this.state.x152 = this.state.x26 ^ this.state.x152;
        this.state.x128 = this.state.x26 & ~this.state.x34;
        this.state.x128 = this.state.x145 ^ this.state.x128;
        this.state.x114 = this.state.x42 & this.state.x128;
        this.state.x128 = this.state.x128 & ~this.state.x42;
        this.state.x72 = this.state.x26 & ~this.state.x139;
        this.state.x72 = this.state.x58 ^ this.state.x72;
        this.state.x94 = this.state.x26 & this.state.x135;
        this.state.x123 = this.state.x94 & ~this.state.x34;
        this.state.x123 = this.state.x118 ^ this.state.x123;
        this.state.x123 = this.state.x123 & ~this.state.x105;
        this.state.x125 = this.state.x94 & ~this.state.x2;
        this.state.x134 = this.state.x94 ^ this.state.x2;
        this.state.x134 = this.state.x134 | this.state.x34;
        this.state.x134 = this.state.x94 ^ this.state.x134;
        this.state.x134 = this.state.x105 | this.state.x134;
        // x91 ^ (x26 AND NOT x91) equals x91 OR x26, and x97 is replaced by x135 XOR x26 once its
        // chain reaches x79.
        this.state.x97 = this.state.x26 & ~this.state.x91;
        this.state.x97 = this.state.x91 ^ this.state.x97;
        this.state.x97 = this.state.x97 & ~this.state.x42;
        this.state.x97 = this.state.x137 ^ this.state.x97;
        this.state.x79 = this.state.x97 ^ this.state.x79;
        this.state.x97 = this.state.x135 ^ this.state.x26;
        this.state.x69 = this.state.x97 ^ this.state.x69;
        this.state.x137 = this.state.x34 & this.state.x69;
        this.state.x137 = this.state.x105 | this.state.x137;
        this.state.x69 = this.state.x34 & ~this.state.x69;
        this.state.x86 = this.state.x2 | this.state.x97;
        this.state.x48 = this.state.x86 | this.state.x34;
        this.state.x48 = this.state.x152 ^ this.state.x48;
        this.state.x134 = this.state.x48 ^ this.state.x134;
        this.state.x134 = this.state.x10 & this.state.x134;
        this.state.x86 = this.state.x86 & ~this.state.x34;
        // x48 = x26 AND NOT x135 is read by x96 and x152 first. x26 AND NOT x48 then equals x26
        // AND x135.
        this.state.x48 = this.state.x26 & ~this.state.x135;
        this.state.x96 = this.state.x48 ^ this.state.x96;
        this.state.x96 = this.state.x96 & ~this.state.x105;
        this.state.x152 = this.state.x48 ^ this.state.x2;
        this.state.x48 = this.state.x26 & ~this.state.x48;
        this.state.x48 = this.state.x2 | this.state.x48;
        this.state.x48 = this.state.x94 ^ this.state.x48;
        this.state.x48 = this.state.x34 & ~this.state.x48;
        this.state.x48 = this.state.x97 ^ this.state.x48;
        // x91 ^ (x26 AND x91) equals x91 AND NOT x26.
        this.state.x13 = this.state.x26 & this.state.x91;
        this.state.x13 = this.state.x91 ^ this.state.x13;
        this.state.x13 = this.state.x42 & ~this.state.x13;
        this.state.x13 = this.state.x113 ^ this.state.x13;
        this.state.x64 = this.state.x13 ^ this.state.x64;
        this.state.x13 = this.state.x26 & ~this.state.x34;
        this.state.x13 = this.state.x58 ^ this.state.x13;
        this.state.x128 = this.state.x13 ^ this.state.x128;
        this.state.x128 = this.state.x50 & ~this.state.x128;
        this.state.x113 = this.state.x42 & ~this.state.x13;
        this.state.x113 = this.state.x72 ^ this.state.x113;
        this.state.x113 = this.state.x50 & this.state.x113;
        // x145 ^ (x26 AND NOT x145) equals x145 OR x26.
        this.state.x72 = this.state.x26 & ~this.state.x145;
        this.state.x72 = this.state.x145 ^ this.state.x72;
        this.state.x150 = this.state.x72 ^ this.state.x150;
        this.state.x150 = this.state.x50 & ~this.state.x150;
        this.state.x150 = this.state.x85 ^ this.state.x150;
        this.state.x150 = this.state.x4 | this.state.x150;
        this.state.x72 = this.state.x42 & ~this.state.x72;
        this.state.x85 = this.state.x26 & ~this.state.x151;
        this.state.x85 = this.state.x145 ^ this.state.x85;
        this.state.x85 = this.state.x42 | this.state.x85;
        this.state.x85 = this.state.x13 ^ this.state.x85;
        this.state.x113 = this.state.x85 ^ this.state.x113;
        this.state.x150 = this.state.x113 ^ this.state.x150;
        // x7 is updated a second time here. Its last read follows at once, where x136 is masked by
        // it.
        this.state.x7 = this.state.x150 ^ this.state.x7;
        this.state.x136 = this.state.x7 & this.state.x136;
        this.state.x150 = this.state.x26 & ~this.state.x34;
        this.state.x150 = this.state.x139 ^ this.state.x150;
        this.state.x139 = this.state.x42 & ~this.state.x150;
        this.state.x139 = this.state.x150 ^ this.state.x139;
        this.state.x150 = this.state.x26 & this.state.x58;
        this.state.x150 = this.state.x145 ^ this.state.x150;
        this.state.x145 = this.state.x42 & this.state.x150;
        this.state.x145 = this.state.x34 ^ this.state.x145;
        this.state.x145 = this.state.x50 & this.state.x145;
        this.state.x145 = this.state.x127 ^ this.state.x145;
        this.state.x145 = this.state.x4 | this.state.x145;
        this.state.x73 = this.state.x150 ^ this.state.x73;
        this.state.x128 = this.state.x73 ^ this.state.x128;
        this.state.x145 = this.state.x128 ^ this.state.x145;
        // With x21 final, its relations to x37, x5 and x84 are recorded. x37 AND NOT (x37 AND NOT
        // x21) equals x37 AND x21 for x128.
        this.state.x21 = this.state.x145 ^ this.state.x21;
        this.state.x145 = this.state.x37 & ~this.state.x21;
        this.state.x128 = this.state.x37 & ~this.state.x145;
        this.state.x107 = this.state.x145 ^ this.state.x107;
        this.state.x107 = this.state.x107 & ~this.state.x84;
        this.state.x107 = this.state.x21 ^ this.state.x107;
        this.state.x73 = this.state.x5 | this.state.x145;
        this.state.x73 = this.state.x37 ^ this.state.x73;
        this.state.x73 = this.state.x84 | this.state.x73;
        this.state.x150 = this.state.x5 | this.state.x145;
        this.state.x127 = this.state.x145 & ~this.state.x5;
        this.state.x113 = this.state.x21 & ~this.state.x37;
        this.state.x85 = this.state.x5 | this.state.x113;
        this.state.x13 = this.state.x5 | this.state.x113;
        this.state.x13 = this.state.x128 ^ this.state.x13;
        this.state.x128 = this.state.x37 | this.state.x113;
        this.state.x85 = this.state.x128 ^ this.state.x85;
        this.state.x85 = this.state.x84 | this.state.x85;
        this.state.x128 = this.state.x128 & ~this.state.x5;
        this.state.x128 = this.state.x21 ^ this.state.x128;
        this.state.x85 = this.state.x128 ^ this.state.x85;
        this.state.x113 = this.state.x113 & ~this.state.x5;
        this.state.x113 = this.state.x145 ^ this.state.x113;
        this.state.x110 = this.state.x113 ^ this.state.x110;
        this.state.x113 = this.state.x37 | this.state.x21;
        this.state.x95 = this.state.x113 ^ this.state.x95;
        this.state.x113 = this.state.x84 & ~this.state.x95;
        this.state.x113 = this.state.x21 ^ this.state.x113;
        this.state.x73 = this.state.x95 ^ this.state.x73;
        this.state.x95 = this.state.x21 ^ this.state.x5;
        this.state.x145 = this.state.x95 | this.state.x84;
        this.state.x145 = this.state.x127 ^ this.state.x145;
        this.state.x95 = this.state.x95 | this.state.x84;
        this.state.x95 = this.state.x13 ^ this.state.x95;
        this.state.x13 = this.state.x21 ^ this.state.x37;
        this.state.x150 = this.state.x13 ^ this.state.x150;
        this.state.x120 = this.state.x150 ^ this.state.x120;
        this.state.x150 = this.state.x26 & this.state.x164;
        this.state.x72 = this.state.x150 ^ this.state.x72;
        this.state.x72 = this.state.x50 & this.state.x72;
        this.state.x72 = this.state.x131 ^ this.state.x72;
        this.state.x72 = this.state.x72 & ~this.state.x4;
        this.state.x72 = this.state.x79 ^ this.state.x72;
        // x57 is updated a second time, and several words record its relation to x41 and x3. x72
        // and x79 take the same x57 AND NOT x41, and x131, x150 and x128 take x57 AND x41.
        this.state.x57 = this.state.x72 ^ this.state.x57;
        this.state.x72 = this.state.x57 & ~this.state.x41;
        this.state.x79 = this.state.x57 & ~this.state.x41;
        this.state.x131 = this.state.x57 & this.state.x41;
        this.state.x150 = this.state.x57 & this.state.x41;
        this.state.x13 = this.state.x57 & this.state.x3;
        this.state.x127 = this.state.x41 ^ this.state.x57;
        this.state.x127 = this.state.x3 & this.state.x127;
        this.state.x128 = this.state.x57 & this.state.x41;
        this.state.x164 = this.state.x26 & this.state.x164;
        this.state.x164 = this.state.x151 ^ this.state.x164;
        this.state.x114 = this.state.x164 ^ this.state.x114;
        this.state.x114 = this.state.x50 & ~this.state.x114;
        this.state.x114 = this.state.x139 ^ this.state.x114;
        this.state.x114 = this.state.x114 & ~this.state.x4;
        this.state.x114 = this.state.x64 ^ this.state.x114;
        this.state.x47 = this.state.x114 ^ this.state.x47;
        // x64 = (x135 AND NOT x26) OR x26 equals x135 OR x26.
        this.state.x114 = this.state.x135 & ~this.state.x26;
        this.state.x64 = this.state.x114 | this.state.x26;
        this.state.x139 = this.state.x64 & ~this.state.x2;
        this.state.x139 = this.state.x135 ^ this.state.x139;
        this.state.x86 = this.state.x139 ^ this.state.x86;
        this.state.x137 = this.state.x86 ^ this.state.x137;
        this.state.x134 = this.state.x137 ^ this.state.x134;
        // With x134 final, x137 and x164 take the same x115 OR x134, and x86 and x151 take the
        // same x134 AND NOT x115.
        this.state.x134 = this.state.x134 ^ this.state.x25;
        this.state.x137 = this.state.x115 | this.state.x134;
        this.state.x86 = this.state.x134 & ~this.state.x115;
        this.state.x164 = this.state.x115 | this.state.x134;
        this.state.x151 = this.state.x134 & ~this.state.x115;
        this.state.x69 = this.state.x139 ^ this.state.x69;
        this.state.x64 = this.state.x64 & ~this.state.x2;
        this.state.x64 = this.state.x64 & ~this.state.x34;
        this.state.x64 = this.state.x125 ^ this.state.x64;
        this.state.x64 = this.state.x10 & ~this.state.x64;
        this.state.x141 = this.state.x114 ^ this.state.x141;
        this.state.x141 = this.state.x141 | this.state.x34;
        this.state.x141 = this.state.x2 ^ this.state.x141;
        this.state.x141 = this.state.x105 | this.state.x141;
        this.state.x125 = this.state.x2 | this.state.x114;
        this.state.x125 = this.state.x135 ^ this.state.x125;
        this.state.x91 = this.state.x34 & this.state.x125;
        this.state.x91 = this.state.x152 ^ this.state.x91;
        this.state.x91 = this.state.x91 & ~this.state.x105;
        this.state.x91 = this.state.x48 ^ this.state.x91;
        this.state.x125 = this.state.x125 & ~this.state.x34;
        this.state.x125 = this.state.x97 ^ this.state.x125;
        this.state.x141 = this.state.x125 ^ this.state.x141;
        // x114 ^ (x114 AND NOT x2) equals x114 AND x2.
        this.state.x125 = this.state.x114 & ~this.state.x2;
        this.state.x125 = this.state.x114 ^ this.state.x125;
        this.state.x125 = this.state.x34 & this.state.x125;
        this.state.x125 = this.state.x118 ^ this.state.x125;
        this.state.x123 = this.state.x125 ^ this.state.x123;
        this.state.x123 = this.state.x10 & ~this.state.x123;
        this.state.x123 = this.state.x91 ^ this.state.x123;
        // x39 is updated here. x123 and x125 both take x39 AND NOT x31, x118 and x48 both take x39
        // AND x31, and x91 takes their XOR.
        this.state.x39 = this.state.x123 ^ this.state.x39;
        this.state.x123 = this.state.x39 & ~this.state.x31;
        this.state.x91 = this.state.x31 ^ this.state.x39;
        this.state.x125 = this.state.x39 & ~this.state.x31;
        this.state.x118 = this.state.x39 & this.state.x31;
        this.state.x48 = this.state.x39 & this.state.x31;
        // These final results are left in the state, and nothing later in this method reads them.
        // They are seen only by code that reads the state after processBlock returns.
        this.state.x67 = this.state.x2 | this.state.x114;
        this.state.x67 = this.state.x97 ^ this.state.x67;
    }
}
