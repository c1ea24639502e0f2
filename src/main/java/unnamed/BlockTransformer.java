/*
 * Runs one fixed, straight-line network of AND, OR, XOR and AND-NOT steps over the numbered slice
 * fields of a CipherState, exposed as a BlockProcessor. The state object is handed in once at
 * construction, and every call to processBlock reads and rewrites its fields in place, in a fixed
 * order. Many fields act as scratch registers whose meaning changes partway through, so the order
 * of statements decides the result. Because ~ is applied to the fields, they are integral, and
 * each bit position behaves as an independent lane running the same network.
 */
package unnamed;

/**
 * Final and package-private, so it cannot be subclassed and can only be named inside its package.
 * It keeps no per-call data of its own: every intermediate value lives in the shared state object.
 */
final class BlockTransformer
    implements BlockProcessor
{
    /**
     * Every step reads and writes through this reference. It is the same object the constructor
     * received, so any other holder of that CipherState sees the rewritten fields after each call.
     */
    private final CipherState state;
    /**
     * Stores the reference as given, with no copy and no check. A null state is only noticed when
     * processBlock first dereferences it and throws NullPointerException.
     */
    BlockTransformer(CipherState state) {
        this.state = state;
    }

    /**
     * Executes roughly a thousand assignments with no branches or loops, so the sequence of
     * operations is identical on every call. A field is often read for one purpose and then
     * reassigned with an unrelated expression. Moving any statement past another that touches the
     * same field therefore changes the outcome. Fields updated with ^= before any assignment in
     * this method carry incoming state forward.
     */
    @Override
    public final void processBlock(byte[] inBytes, byte[] outBytes)
    {
        // Folds the incoming slice160, slice120 and slice25 into slice148. Here slice160 is only a
        // scratch register: it is reassigned a few steps below before any other read.
        state.slice160 ^= state.slice120;
        state.slice160 ^= state.slice25;
        state.slice148 ^= state.slice160;
        // slice121 must be finished here, while slice150 still holds its incoming value, because
        // the next statement overwrites slice150 with slice1 ^ slice55.
        state.slice121 &= state.slice25;
        state.slice121 ^= state.slice150;
        state.slice150 = state.slice1 ^ state.slice55;
        state.slice160 = state.slice150 ^ state.slice39;
        // OR followed by XOR with the same operand yields slice39 & ~slice150. With slice39=1 and
        // slice150=0: 1|0=1, then 1^0=1. With both 1: 1|1=1, then 1^1=0. With slice39=0 and
        // slice150=1: 1^1=0.
        state.slice120 = state.slice39 | state.slice150;
        state.slice120 ^= state.slice150;
        state.slice73 ^= state.slice120;
        // The OR is recomputed because slice120 no longer holds it after the XOR above. Here it is
        // masked by ~slice63 instead.
        state.slice120 = state.slice39 | state.slice150;
        state.slice120 &= ~state.slice63;
        state.slice120 ^= state.slice155;
        state.slice145 ^= state.slice120;
        // slice120 is reused for a new chain that ends by absorbing slice73, which was updated
        // with the earlier slice120 term.
        state.slice120 = state.slice1 & ~state.slice39;
        state.slice120 ^= state.slice55;
        state.slice120 |= state.slice63;
        state.slice120 ^= state.slice138;
        state.slice120 |= state.slice47;
        state.slice120 ^= state.slice73;
        // slice73 is overwritten only after its accumulated value has been consumed by the
        // slice120 chain just above.
        state.slice73 = state.slice1 ^ state.slice17;
        state.slice73 &= state.slice25;
        state.slice73 ^= state.slice147;
        // AND-NOT with the previous value as the negated operand. With slice63=1 and slice73=0 the
        // result is 1. Wherever slice63 is 0 the result is 0.
        state.slice73 = state.slice63 & ~state.slice73;
        state.slice73 ^= state.slice121;
        state.slice99 ^= state.slice73;
        // slice26 is updated from the freshly rebuilt slice99. The two fields below are then
        // derived from the new slice26, so this step must come first.
        state.slice26 ^= state.slice99;
        state.slice99 = state.slice26 & ~state.slice42;
        state.slice73 = state.slice42 | state.slice26;
        // Base product slice55 & slice1, reused through slice147 by several of the following terms
        // before slice147 itself is rewritten.
        state.slice147 = state.slice55 & state.slice1;
        state.slice138 = state.slice147 & state.slice63;
        state.slice138 ^= state.slice141;
        state.slice138 &= ~state.slice47;
        state.slice135 ^= state.slice147;
        state.slice70 ^= state.slice135;
        state.slice70 |= state.slice47;
        state.slice135 = state.slice147 & ~state.slice39;
        state.slice135 ^= state.slice150;
        state.slice135 |= state.slice63;
        state.slice135 ^= state.slice160;
        // The chain ends by folding into slice58. slice72 is read here before it is reassigned a
        // few steps later, and slice85 is likewise reused right after the fold.
        state.slice85 ^= state.slice135;
        state.slice85 |= state.slice31;
        state.slice85 ^= state.slice72;
        state.slice58 ^= state.slice85;
        state.slice85 = state.slice42 & ~state.slice58;
        state.slice72 = state.slice26 & ~state.slice58;
        state.slice135 = state.slice39 | state.slice147;
        state.slice135 ^= state.slice91;
        // slice147 & ~slice39 XOR slice147 equals slice147 & slice39. With slice147=1 and
        // slice39=1: 0^1=1. With slice147=1 and slice39=0: 1^1=0. Since slice147 is slice55 &
        // slice1, slice91 becomes the three-way AND.
        state.slice91 = state.slice147 & ~state.slice39;
        state.slice91 ^= state.slice147;
        state.slice150 = state.slice91 & ~state.slice63;
        state.slice150 ^= state.slice89;
        state.slice138 ^= state.slice150;
        state.slice138 |= state.slice31;
        state.slice138 ^= state.slice120;
        // slice60 is updated here. Everything down to the slice66 fold below is built from this
        // new slice60 together with slice6, slice38 and slice14.
        state.slice60 ^= state.slice138;
        state.slice138 = state.slice6 & state.slice60;
        state.slice120 = state.slice6 & ~state.slice60;
        state.slice120 &= state.slice14;
        state.slice120 ^= state.slice60;
        // The XOR into slice111 is kept for the slice141 chain. slice111 is read there and only
        // afterwards reassigned to slice38 | slice60.
        state.slice111 ^= state.slice60;
        state.slice150 = state.slice60 & ~state.slice38;
        state.slice89 = state.slice6 & state.slice150;
        // slice150 is narrowed to the same product as slice89 and then XORed with slice60. slice89
        // keeps the bare product for the slice30 step further down.
        state.slice150 &= state.slice6;
        state.slice150 ^= state.slice60;
        state.slice161 ^= state.slice150;
        state.slice150 &= ~state.slice14;
        state.slice150 ^= state.slice60;
        // slice38 & ~slice60. It is first used to build slice155, then narrowed by slice6 and
        // inverted under slice14 before absorbing the accumulated slice111.
        state.slice141 = state.slice38 & ~state.slice60;
        state.slice155 = state.slice6 & state.slice141;
        state.slice155 ^= state.slice141;
        state.slice155 &= ~state.slice14;
        state.slice141 &= state.slice6;
        state.slice141 = state.slice14 & ~state.slice141;
        state.slice141 ^= state.slice111;
        state.slice111 = state.slice38 | state.slice60;
        state.slice106 = state.slice6 & ~state.slice111;
        state.slice138 ^= state.slice111;
        state.slice138 = state.slice14 & ~state.slice138;
        state.slice132 = state.slice111 & ~state.slice60;
        state.slice132 = state.slice6 & ~state.slice132;
        state.slice132 ^= state.slice111;
        // slice111 is now reassigned to slice38 & slice60, the third distinct meaning of this
        // field in this block.
        state.slice111 = state.slice38 & state.slice60;
        state.slice97 = state.slice111 ^ state.slice6;
        state.slice97 |= state.slice14;
        // slice60 & ~slice111 reduces to slice60 & ~slice38. slice110 and slice108 each take their
        // own AND-NOT with slice6, because they are then combined differently.
        state.slice108 = state.slice60 & ~state.slice111;
        state.slice110 = state.slice6 & ~state.slice108;
        state.slice66 = state.slice110 & state.slice14;
        state.slice110 |= state.slice14;
        state.slice110 ^= state.slice159;
        state.slice108 = state.slice6 & ~state.slice108;
        state.slice108 ^= state.slice111;
        state.slice97 ^= state.slice108;
        state.slice92 ^= state.slice111;
        state.slice92 &= state.slice14;
        state.slice92 ^= state.slice159;
        // slice159 is reassigned only after its earlier value has been folded into slice110 and
        // slice92. After the XOR with slice6 below it holds slice38 ^ slice60 ^ slice6.
        state.slice159 = state.slice38 ^ state.slice60;
        state.slice136 = state.slice6 & ~state.slice159;
        state.slice136 ^= state.slice111;
        state.slice138 ^= state.slice136;
        state.slice159 ^= state.slice6;
        state.slice66 ^= state.slice159;
        // This chain of OR, XOR and AND-NOT steps ends in slice10, which is later used as a mask
        // in the slice34 part of the network.
        state.slice157 ^= state.slice91;
        state.slice157 |= state.slice47;
        state.slice157 ^= state.slice109;
        state.slice157 &= ~state.slice31;
        state.slice157 ^= state.slice145;
        state.slice10 ^= state.slice157;
        // slice147 held slice55 & slice1, so slice55 & ~slice147 equals slice55 & ~slice1. With
        // slice55=1 and slice1=1: slice147=1, giving 0. With slice55=1 and slice1=0: slice147=0,
        // giving 1.
        state.slice147 = state.slice55 & ~state.slice147;
        state.slice147 |= state.slice39;
        state.slice147 ^= state.slice154;
        // Reads the slice147 just rebuilt on the line above. Swapping these two statements would
        // mix the old and new meanings.
        state.slice154 = state.slice63 & ~state.slice147;
        state.slice154 ^= state.slice160;
        state.slice64 ^= state.slice154;
        state.slice147 &= ~state.slice63;
        state.slice147 ^= state.slice135;
        state.slice70 ^= state.slice147;
        state.slice70 &= ~state.slice31;
        state.slice70 ^= state.slice64;
        // slice8 is updated here. The following statements store slice8 & slice32 and slice8 &
        // ~slice32 into several fields, because each copy is altered in its own way further down.
        state.slice8 ^= state.slice70;
        state.slice70 = state.slice8 & ~state.slice32;
        state.slice64 = state.slice8 & state.slice32;
        state.slice147 = state.slice64 & ~state.slice24;
        state.slice135 = state.slice64 & ~state.slice24;
        state.slice154 = state.slice8 & state.slice32;
        // The AND-NOT part and slice32 are disjoint, so the XOR acts as OR, giving slice8 |
        // slice32. The inputs (1,1), (1,0) and (0,1) give 1, and (0,0) gives 0.
        state.slice160 = state.slice8 & ~state.slice32;
        state.slice160 ^= state.slice32;
        state.slice157 = state.slice8 & state.slice32;
        state.slice145 = state.slice8 & ~state.slice32;
        // slice109 becomes slice9 & ~slice1 and feeds both the slice126 chain and, later, slice67.
        // slice9 is read here before it is updated much further down.
        state.slice109 = state.slice9 & ~state.slice1;
        state.slice126 ^= state.slice109;
        state.slice126 &= ~state.slice63;
        state.slice126 ^= state.slice121;
        state.slice151 ^= state.slice126;
        // slice30 is updated here. The pending terms slice89, slice132, slice155 and slice143 each
        // absorb it right away, and the block after that expands slice0 against slice30 and
        // slice54.
        state.slice30 ^= state.slice151;
        state.slice89 |= state.slice30;
        state.slice89 ^= state.slice120;
        state.slice132 |= state.slice30;
        state.slice132 ^= state.slice108;
        state.slice155 |= state.slice30;
        state.slice155 ^= state.slice97;
        state.slice143 ^= state.slice30;
        // (slice0 | slice30) & ~slice30 reduces to slice0 & ~slice30. With slice0=1 and slice30=1
        // it gives 0. With slice0=1 and slice30=0 it gives 1.
        state.slice97 = state.slice0 | state.slice30;
        state.slice108 = state.slice97 & ~state.slice30;
        state.slice120 = state.slice54 & ~state.slice108;
        state.slice120 ^= state.slice0;
        // slice54 & ~slice97 XOR slice97 is slice54 | slice97, because the two parts are disjoint.
        // With slice54=1 and slice97=1: 0^1=1. With slice54=0 and slice97=0 the result is 0.
        state.slice151 = state.slice54 & ~state.slice97;
        state.slice151 ^= state.slice97;
        state.slice126 = state.slice54 & ~state.slice97;
        // slice0 & slice30 serves as a base term. Its products with slice54 go to three fields,
        // because each is then XORed with something different.
        state.slice121 = state.slice0 & state.slice30;
        state.slice91 = state.slice54 & state.slice121;
        state.slice91 ^= state.slice0;
        state.slice159 = state.slice54 & state.slice121;
        state.slice136 = state.slice54 & state.slice121;
        state.slice136 ^= state.slice30;
        // slice81 = slice0 & ~slice30 is read by several products first, and only then is it
        // overwritten by its own product with slice54. The same value is also left in slice96 and
        // slice163.
        state.slice81 = state.slice0 & ~state.slice30;
        state.slice126 ^= state.slice81;
        state.slice119 = state.slice54 & state.slice81;
        state.slice77 = state.slice81 ^ state.slice54;
        state.slice87 = state.slice54 & state.slice81;
        state.slice87 ^= state.slice30;
        state.slice96 = state.slice54 & state.slice81;
        state.slice163 = state.slice54 & state.slice81;
        state.slice163 ^= state.slice121;
        state.slice81 = state.slice54 & state.slice81;
        state.slice111 &= ~state.slice30;
        state.slice111 ^= state.slice106;
        state.slice106 = state.slice54 & state.slice30;
        state.slice106 ^= state.slice121;
        // slice30 & ~slice0 is folded into slice119 before slice164 is narrowed by slice54. The
        // order matters, because slice119 needs the unnarrowed term.
        state.slice164 = state.slice30 & ~state.slice0;
        state.slice119 ^= state.slice164;
        state.slice164 = state.slice54 & state.slice164;
        state.slice138 = state.slice30 | state.slice138;
        state.slice138 ^= state.slice141;
        state.slice141 = state.slice54 & state.slice30;
        state.slice141 ^= state.slice0;
        state.slice161 &= ~state.slice30;
        state.slice161 ^= state.slice92;
        state.slice110 &= ~state.slice30;
        state.slice110 ^= state.slice66;
        // slice66 is reassigned to slice0 ^ slice30 only after its previous value has been
        // absorbed into slice110.
        state.slice66 = state.slice0 ^ state.slice30;
        state.slice92 = state.slice54 & ~state.slice66;
        state.slice164 ^= state.slice66;
        state.slice96 ^= state.slice66;
        state.slice66 = state.slice54 & ~state.slice66;
        state.slice66 ^= state.slice0;
        state.slice150 &= ~state.slice30;
        state.slice150 ^= state.slice83;
        // The chain starts from the slice9 & ~slice1 term stored in slice109 and ends by updating
        // slice40. slice13 is read here before it is reassigned just below.
        state.slice67 ^= state.slice109;
        state.slice122 ^= state.slice67;
        state.slice95 ^= state.slice122;
        state.slice95 = state.slice33 & ~state.slice95;
        state.slice95 ^= state.slice13;
        state.slice40 ^= state.slice95;
        // slice24 & ~slice40 and slice40 | slice24 are each stored twice. slice95, slice13,
        // slice122 and slice67 are later modified separately from one another.
        state.slice95 = state.slice24 & ~state.slice40;
        state.slice13 = state.slice24 & ~state.slice40;
        state.slice122 = state.slice40 | state.slice24;
        state.slice67 = state.slice40 | state.slice24;
        // (slice17 | slice1) ^ slice1 is slice17 & ~slice1. With slice17=1 and slice1=0 it gives
        // 1. With both 1 it gives 1^1=0.
        state.slice109 = state.slice17 | state.slice1;
        state.slice109 ^= state.slice1;
        state.slice109 &= state.slice25;
        state.slice109 ^= state.slice156;
        state.slice90 ^= state.slice109;
        state.slice90 = state.slice33 & ~state.slice90;
        state.slice90 ^= state.slice148;
        state.slice12 ^= state.slice90;
        // The chain ends in slice37. slice2 is read here with its incoming value, since slice2 is
        // only updated much later.
        state.slice104 &= ~state.slice2;
        state.slice104 ^= state.slice139;
        state.slice80 ^= state.slice104;
        state.slice80 |= state.slice56;
        state.slice80 ^= state.slice124;
        state.slice37 ^= state.slice80;
        // From here on, slice37 selects per bit. A term x & slice37 or slice37 & ~x, later XORed
        // with y, gives y wherever slice37 is 0 and x ^ y, or ~x ^ y, wherever it is 1.
        state.slice68 &= state.slice37;
        state.slice68 ^= state.slice18;
        state.slice68 |= state.slice61;
        // slice18 is reassigned only after its old value has been folded into slice68 on the line
        // above.
        state.slice18 = state.slice37 & state.slice75;
        state.slice18 ^= state.slice65;
        state.slice18 |= state.slice130;
        state.slice140 &= state.slice37;
        state.slice140 ^= state.slice94;
        // With slice37=1 and slice78=0 the result is 1. Wherever slice37 is 0 the result is 0
        // whatever slice78 holds.
        state.slice78 = state.slice37 & ~state.slice78;
        state.slice78 ^= state.slice128;
        state.slice74 &= state.slice37;
        state.slice74 ^= state.slice76;
        state.slice74 |= state.slice61;
        state.slice76 = state.slice37 & ~state.slice118;
        state.slice76 ^= state.slice79;
        state.slice18 ^= state.slice76;
        state.slice75 &= state.slice37;
        state.slice75 ^= state.slice144;
        state.slice75 |= state.slice130;
        state.slice125 &= state.slice37;
        state.slice125 ^= state.slice71;
        state.slice125 &= ~state.slice61;
        state.slice84 = state.slice37 & ~state.slice84;
        state.slice84 ^= state.slice69;
        state.slice68 ^= state.slice84;
        // slice16 is updated here. slice68 is then reused for slice32 & slice16, the base of the
        // terms that follow.
        state.slice16 ^= state.slice68;
        state.slice68 = state.slice32 & state.slice16;
        state.slice157 ^= state.slice68;
        state.slice157 |= state.slice24;
        // slice68 is slice32 & slice16, so slice32 & ~slice68 equals slice32 & ~slice16. The next
        // statement masks slice8 by its complement.
        state.slice84 = state.slice32 & ~state.slice68;
        state.slice84 = state.slice8 & ~state.slice84;
        state.slice84 ^= state.slice68;
        state.slice69 = state.slice8 & state.slice68;
        state.slice71 = state.slice8 & state.slice16;
        state.slice144 = state.slice71 & ~state.slice24;
        state.slice144 ^= state.slice160;
        state.slice71 |= state.slice24;
        // This recomputes slice32 & ~slice16 directly, because slice84 no longer holds it.
        state.slice76 = state.slice32 & ~state.slice16;
        state.slice76 ^= state.slice8;
        state.slice135 ^= state.slice76;
        state.slice135 &= ~state.slice0;
        state.slice79 = state.slice16 & ~state.slice32;
        state.slice128 = state.slice8 & state.slice79;
        state.slice128 ^= state.slice68;
        state.slice128 |= state.slice24;
        state.slice128 ^= state.slice84;
        state.slice154 ^= state.slice79;
        state.slice84 = state.slice154 & ~state.slice24;
        state.slice84 ^= state.slice70;
        state.slice84 &= ~state.slice0;
        state.slice84 ^= state.slice144;
        state.slice154 = state.slice24 & ~state.slice154;
        state.slice154 ^= state.slice70;
        state.slice154 |= state.slice0;
        state.slice144 = state.slice79 & ~state.slice0;
        state.slice79 |= state.slice24;
        // slice68 is reassigned to slice16 | slice32. Masking it by ~slice32 two statements below
        // gives slice16 & ~slice32.
        state.slice68 = state.slice16 | state.slice32;
        state.slice94 = state.slice68 ^ state.slice8;
        state.slice157 ^= state.slice94;
        state.slice94 = state.slice68 & ~state.slice32;
        state.slice145 ^= state.slice94;
        state.slice65 = state.slice145 | state.slice24;
        state.slice65 ^= state.slice64;
        state.slice65 &= ~state.slice0;
        state.slice145 |= state.slice24;
        state.slice145 ^= state.slice76;
        state.slice154 ^= state.slice145;
        // slice8 & ~slice68 and slice68 are disjoint, so the XOR gives slice8 | slice16 | slice32.
        // Its complement is then masked by slice24.
        state.slice145 = state.slice8 & ~state.slice68;
        state.slice145 ^= state.slice68;
        state.slice145 = state.slice24 & ~state.slice145;
        state.slice145 ^= state.slice160;
        state.slice144 ^= state.slice145;
        // slice16 ^ slice32 is shared by four of the later updates: slice160, slice71, slice147
        // and slice69.
        state.slice145 = state.slice16 ^ state.slice32;
        state.slice160 = state.slice8 & state.slice145;
        state.slice160 ^= state.slice94;
        state.slice79 ^= state.slice160;
        state.slice79 &= ~state.slice0;
        state.slice79 ^= state.slice128;
        state.slice71 ^= state.slice145;
        state.slice135 ^= state.slice71;
        state.slice147 ^= state.slice145;
        state.slice147 |= state.slice0;
        state.slice147 ^= state.slice157;
        state.slice69 ^= state.slice145;
        state.slice69 &= state.slice24;
        state.slice69 ^= state.slice70;
        // Completes slice65 from the slice69 chain. It is masked by ~slice62 and merged into
        // slice31 once slice62 exists.
        state.slice65 ^= state.slice69;
        // These are more terms gated by slice37, still using the incoming slice61 and slice130.
        // Those fields are updated later, so these reads see their old values.
        state.slice115 &= state.slice37;
        state.slice115 ^= state.slice131;
        state.slice75 ^= state.slice115;
        state.slice118 = state.slice37 & ~state.slice118;
        state.slice118 ^= state.slice133;
        state.slice118 |= state.slice130;
        state.slice107 = state.slice37 & ~state.slice107;
        state.slice107 ^= state.slice114;
        state.slice107 &= ~state.slice61;
        state.slice107 ^= state.slice78;
        // slice22 is updated here. The next four chains are each gated by slice22 and finish by
        // updating slice29, slice33, slice51 and slice55 in turn.
        state.slice22 ^= state.slice107;
        state.slice111 = state.slice22 & ~state.slice111;
        state.slice111 ^= state.slice110;
        state.slice29 ^= state.slice111;
        state.slice89 &= state.slice22;
        state.slice89 ^= state.slice150;
        state.slice33 ^= state.slice89;
        state.slice132 = state.slice22 & ~state.slice132;
        state.slice132 ^= state.slice138;
        state.slice51 ^= state.slice132;
        state.slice161 = state.slice22 & ~state.slice161;
        state.slice161 ^= state.slice155;
        state.slice55 ^= state.slice161;
        state.slice117 = state.slice37 & ~state.slice117;
        state.slice117 ^= state.slice142;
        state.slice118 ^= state.slice117;
        // slice59 gates slice118, and the result combined with slice75 becomes the update to
        // slice62. slice62 then acts as the selector for the block that follows.
        state.slice117 = state.slice59 & state.slice118;
        state.slice117 ^= state.slice75;
        state.slice62 ^= state.slice117;
        // With x & ~slice62 then XOR y, a bit where slice62 is 1 leaves y, and a bit where it is 0
        // gives x ^ y. For example, x=1, y=0 gives 0 where slice62=1 and 1 where slice62=0.
        state.slice117 = state.slice163 & ~state.slice62;
        state.slice117 ^= state.slice66;
        state.slice117 = state.slice38 & ~state.slice117;
        state.slice66 = state.slice120 & ~state.slice62;
        state.slice66 ^= state.slice136;
        state.slice97 &= ~state.slice62;
        state.slice97 ^= state.slice91;
        state.slice97 = state.slice38 & ~state.slice97;
        state.slice87 &= ~state.slice62;
        state.slice87 ^= state.slice120;
        state.slice91 = state.slice62 & ~state.slice119;
        state.slice91 ^= state.slice121;
        state.slice151 &= ~state.slice62;
        state.slice151 ^= state.slice30;
        state.slice97 ^= state.slice151;
        // slice46 is read here with its incoming value. It is only updated near the end of the
        // method.
        state.slice97 |= state.slice46;
        state.slice151 = state.slice120 & ~state.slice62;
        state.slice151 ^= state.slice163;
        state.slice151 &= state.slice38;
        state.slice141 |= state.slice62;
        state.slice141 ^= state.slice77;
        state.slice151 ^= state.slice141;
        state.slice97 ^= state.slice151;
        // slice11 receives the combined slice97 and slice151 chain. slice11 then masks products of
        // slice35 and slice3 further down.
        state.slice11 ^= state.slice97;
        // slice31 is updated here. The next statements derive every two-input combination of
        // slice31 and slice55 into separate fields.
        state.slice65 &= ~state.slice62;
        state.slice65 ^= state.slice154;
        state.slice31 ^= state.slice65;
        // These give OR, slice31 & ~slice55 (stored in both slice97 and slice77), AND, slice55 &
        // ~slice31 (in both slice141 and slice142), and XOR. For slice31=1 and slice55=0 they
        // yield 1, 1, 0, 0 and 1.
        state.slice65 = state.slice31 | state.slice55;
        state.slice97 = state.slice65 & ~state.slice55;
        state.slice151 = state.slice55 & state.slice31;
        state.slice141 = state.slice55 & ~state.slice151;
        state.slice77 = state.slice31 & ~state.slice55;
        state.slice136 = state.slice31 ^ state.slice55;
        state.slice142 = state.slice55 & ~state.slice31;
        state.slice96 &= ~state.slice62;
        state.slice96 ^= state.slice108;
        state.slice108 = state.slice62 | state.slice164;
        state.slice108 ^= state.slice126;
        state.slice108 = state.slice38 & ~state.slice108;
        state.slice108 ^= state.slice87;
        state.slice84 |= state.slice62;
        state.slice84 ^= state.slice135;
        state.slice84 ^= state.slice130;
        // slice135 is reused for a chain that ends in slice9. slice9's earlier read, in the
        // slice109 term, saw the incoming value.
        state.slice135 = state.slice62 & ~state.slice0;
        state.slice135 ^= state.slice163;
        state.slice135 &= state.slice38;
        state.slice135 ^= state.slice91;
        state.slice135 |= state.slice46;
        state.slice135 ^= state.slice108;
        state.slice9 ^= state.slice135;
        state.slice159 &= ~state.slice62;
        state.slice159 ^= state.slice81;
        state.slice159 = state.slice38 & ~state.slice159;
        state.slice159 ^= state.slice66;
        state.slice106 |= state.slice62;
        state.slice106 ^= state.slice119;
        state.slice117 ^= state.slice106;
        // slice79 is gated by slice62 and folded into slice27, then reused at once for a new
        // slice0 & ~slice62 term.
        state.slice79 = state.slice62 & ~state.slice79;
        state.slice79 ^= state.slice154;
        state.slice27 ^= state.slice79;
        state.slice79 = state.slice0 & ~state.slice62;
        state.slice79 ^= state.slice143;
        state.slice79 = state.slice38 & ~state.slice79;
        state.slice144 &= ~state.slice62;
        state.slice144 ^= state.slice147;
        // slice41 is updated here. slice33 & slice41 and slice33 & ~slice41 are then stored into
        // several fields.
        state.slice41 ^= state.slice144;
        state.slice144 = state.slice33 & state.slice41;
        state.slice147 = state.slice33 & state.slice41;
        state.slice143 = state.slice33 & ~state.slice41;
        state.slice154 = state.slice33 & state.slice41;
        // slice33 & ~slice41 XOR slice41 is slice33 | slice41. With slice33=0 and slice41=1:
        // 0^1=1.
        state.slice106 = state.slice33 & ~state.slice41;
        state.slice106 ^= state.slice41;
        state.slice119 = state.slice33 & state.slice41;
        state.slice66 = state.slice33 & state.slice41;
        state.slice120 |= state.slice62;
        state.slice120 ^= state.slice92;
        state.slice79 ^= state.slice120;
        state.slice79 &= ~state.slice46;
        state.slice79 ^= state.slice159;
        // slice61 is updated here. The earlier slice37-gated terms that masked with slice61 used
        // its incoming value.
        state.slice61 ^= state.slice79;
        state.slice79 = state.slice61 ^ state.slice31;
        // The slice121 chain ends by XOR with slice59. The result then gates the slice43 block
        // further down.
        state.slice121 |= state.slice62;
        state.slice121 ^= state.slice164;
        state.slice121 = state.slice38 & ~state.slice121;
        state.slice121 ^= state.slice96;
        state.slice121 |= state.slice46;
        state.slice121 ^= state.slice117;
        state.slice121 ^= state.slice59;
        state.slice118 |= state.slice59;
        state.slice118 ^= state.slice75;
        // slice52 is updated here. The block that follows combines slice52 with slice28, slice36,
        // slice44, slice6 and slice60.
        state.slice52 ^= state.slice118;
        state.slice118 = state.slice28 | state.slice52;
        state.slice118 = state.slice36 & ~state.slice118;
        state.slice118 ^= state.slice52;
        // slice52 & ~slice75, where slice75 is slice52 & ~slice28, equals slice52 & slice28. With
        // slice52=1 and slice28=1: slice75=0, giving 1. With slice28=0: slice75=1, giving 0.
        state.slice75 = state.slice52 & ~state.slice28;
        state.slice117 = state.slice52 & ~state.slice75;
        state.slice96 = state.slice44 | state.slice117;
        state.slice164 = state.slice36 & state.slice75;
        state.slice164 ^= state.slice75;
        // slice6 here still holds its incoming value, because slice6 is only updated near the end
        // of the method. slice60 already holds the value from its earlier update.
        state.slice152 ^= state.slice75;
        state.slice152 &= ~state.slice44;
        state.slice152 ^= state.slice123;
        state.slice152 &= state.slice6;
        state.slice159 = state.slice36 & state.slice75;
        state.slice129 ^= state.slice75;
        state.slice152 ^= state.slice129;
        state.slice152 &= ~state.slice60;
        state.slice129 = state.slice36 & ~state.slice52;
        state.slice102 ^= state.slice52;
        state.slice102 &= ~state.slice44;
        state.slice102 ^= state.slice52;
        state.slice102 &= state.slice6;
        state.slice102 ^= state.slice118;
        state.slice102 |= state.slice60;
        state.slice118 = state.slice52 & ~state.slice44;
        state.slice118 ^= state.slice164;
        state.slice118 &= state.slice6;
        state.slice118 ^= state.slice112;
        state.slice118 |= state.slice60;
        state.slice112 = state.slice28 & ~state.slice52;
        state.slice120 = state.slice36 & ~state.slice112;
        state.slice120 ^= state.slice52;
        state.slice120 |= state.slice44;
        state.slice120 ^= state.slice159;
        state.slice120 &= state.slice6;
        state.slice159 = state.slice36 & ~state.slice112;
        state.slice159 &= ~state.slice44;
        state.slice92 = state.slice112 & ~state.slice44;
        state.slice112 = state.slice36 & state.slice112;
        state.slice112 = state.slice28 ^ state.slice112;
        state.slice112 &= state.slice44;
        state.slice112 = state.slice6 & ~state.slice112;
        state.slice81 = state.slice28 & state.slice52;
        state.slice135 = state.slice36 & state.slice81;
        state.slice135 ^= state.slice52;
        state.slice135 &= ~state.slice44;
        state.slice135 ^= state.slice164;
        state.slice135 = state.slice6 & ~state.slice135;
        state.slice81 ^= state.slice36;
        state.slice81 &= state.slice44;
        state.slice81 ^= state.slice123;
        state.slice81 &= state.slice6;
        state.slice123 = state.slice28 ^ state.slice52;
        state.slice164 = state.slice36 & ~state.slice123;
        state.slice164 ^= state.slice117;
        state.slice96 ^= state.slice164;
        state.slice81 ^= state.slice96;
        state.slice96 = state.slice123 ^ state.slice36;
        state.slice164 = state.slice96 ^ state.slice44;
        state.slice112 ^= state.slice164;
        state.slice102 ^= state.slice112;
        // slice3 is updated here, then applied as a mask to slice106 and combined with slice33.
        state.slice3 ^= state.slice102;
        state.slice106 &= ~state.slice3;
        state.slice102 = state.slice3 & state.slice33;
        state.slice129 ^= state.slice123;
        state.slice159 ^= state.slice129;
        state.slice135 ^= state.slice159;
        state.slice118 ^= state.slice135;
        // slice5 is updated here. slice159 and slice129 both become slice5 & ~slice51, slice112
        // the AND, and slice164 becomes slice51 & ~slice5.
        state.slice5 ^= state.slice118;
        state.slice118 = state.slice5 ^ state.slice51;
        state.slice135 = state.slice5 | state.slice51;
        state.slice159 = state.slice135 & ~state.slice51;
        state.slice129 = state.slice5 & ~state.slice51;
        state.slice112 = state.slice51 & state.slice5;
        state.slice164 = state.slice51 & ~state.slice112;
        state.slice117 = state.slice36 & state.slice123;
        state.slice117 ^= state.slice75;
        state.slice92 ^= state.slice117;
        state.slice117 = state.slice6 & state.slice92;
        state.slice117 ^= state.slice92;
        state.slice117 |= state.slice60;
        state.slice117 ^= state.slice81;
        // slice23 is updated here and at once clears bits of slice79, which held slice61 ^
        // slice31.
        state.slice23 ^= state.slice117;
        state.slice79 &= ~state.slice23;
        state.slice117 = state.slice36 & ~state.slice123;
        state.slice117 ^= state.slice123;
        state.slice117 |= state.slice44;
        state.slice117 ^= state.slice96;
        state.slice120 ^= state.slice117;
        state.slice152 ^= state.slice120;
        // slice17 receives this chain. Its earlier reads, in slice73 and slice109, used the
        // incoming value.
        state.slice17 ^= state.slice152;
        state.slice127 = state.slice37 & ~state.slice127;
        state.slice127 ^= state.slice82;
        state.slice125 ^= state.slice127;
        // slice4 is updated here. Most of the terms down to the slice103 fold below are products
        // of slice4 with slice26 and slice42.
        state.slice4 ^= state.slice125;
        state.slice149 |= state.slice4;
        state.slice149 ^= state.slice153;
        state.slice149 = state.slice12 & ~state.slice149;
        // slice4 & ~slice153, where slice153 is slice26 & slice4, equals slice4 & ~slice26. With
        // slice4=1 and slice26=1 the result is 0.
        state.slice153 = state.slice26 & state.slice4;
        state.slice125 = state.slice4 & ~state.slice153;
        state.slice127 = state.slice42 | state.slice125;
        state.slice127 ^= state.slice153;
        state.slice82 = state.slice58 | state.slice127;
        state.slice152 = state.slice58 | state.slice125;
        state.slice73 ^= state.slice125;
        state.slice125 ^= state.slice42;
        // slice42 | slice153 is computed three times into separate fields, because slice120 is
        // changed in place right after each use.
        state.slice120 = state.slice42 | state.slice153;
        state.slice120 ^= state.slice4;
        state.slice99 ^= state.slice153;
        state.slice99 |= state.slice58;
        state.slice99 ^= state.slice120;
        state.slice120 = state.slice42 | state.slice153;
        state.slice120 ^= state.slice153;
        state.slice120 |= state.slice58;
        state.slice117 = state.slice42 | state.slice153;
        state.slice96 = state.slice101 & state.slice4;
        state.slice96 ^= state.slice158;
        state.slice96 = state.slice12 & ~state.slice96;
        state.slice123 = state.slice4 & ~state.slice42;
        state.slice81 = state.slice58 | state.slice123;
        state.slice81 ^= state.slice125;
        state.slice101 &= ~state.slice4;
        state.slice101 ^= state.slice137;
        state.slice149 ^= state.slice101;
        state.slice158 |= state.slice4;
        state.slice158 ^= state.slice116;
        state.slice116 = state.slice26 & ~state.slice4;
        state.slice103 |= state.slice4;
        state.slice103 ^= state.slice146;
        state.slice96 ^= state.slice103;
        state.slice134 &= state.slice4;
        state.slice134 ^= state.slice137;
        // slice137 is reassigned to slice26 ^ slice4 only after its earlier value has been read
        // into slice101 and slice134.
        state.slice137 = state.slice26 ^ state.slice4;
        state.slice117 ^= state.slice137;
        state.slice117 &= ~state.slice58;
        state.slice103 = state.slice137 & ~state.slice42;
        state.slice101 = state.slice42 | state.slice137;
        state.slice101 ^= state.slice116;
        state.slice72 ^= state.slice101;
        state.slice101 = state.slice137 & ~state.slice42;
        state.slice101 ^= state.slice26;
        state.slice98 &= ~state.slice4;
        state.slice98 ^= state.slice146;
        state.slice98 &= state.slice12;
        state.slice98 ^= state.slice158;
        state.slice158 = state.slice58 & ~state.slice98;
        state.slice158 ^= state.slice149;
        // slice63 is updated here. All the earlier masks on slice63 used its incoming value.
        state.slice63 ^= state.slice158;
        state.slice98 &= ~state.slice58;
        state.slice98 ^= state.slice149;
        // slice53 is updated here. slice98, slice149 and slice158 each hold slice53 | slice29, and
        // slice158 is reduced to slice53 & ~slice29 by the XOR.
        state.slice53 ^= state.slice98;
        state.slice98 = state.slice53 | state.slice29;
        state.slice149 = state.slice53 | state.slice29;
        state.slice158 = state.slice53 | state.slice29;
        state.slice158 ^= state.slice29;
        state.slice146 = state.slice29 ^ state.slice53;
        state.slice100 &= ~state.slice4;
        state.slice100 ^= state.slice162;
        state.slice100 &= state.slice12;
        state.slice100 ^= state.slice134;
        state.slice134 = state.slice58 | state.slice100;
        state.slice134 ^= state.slice96;
        // slice35 is updated here, and the following products of slice35, slice3 and slice11 are
        // stored in separate fields.
        state.slice35 ^= state.slice134;
        // slice3 & ~(slice3 & ~slice35) is slice3 & slice35. With slice3=1 and slice35=1:
        // slice134=0, giving 1. With slice35=0: slice134=1, giving 0.
        state.slice134 = state.slice3 & ~state.slice35;
        state.slice162 = state.slice3 & ~state.slice134;
        state.slice116 = state.slice35 & state.slice3;
        state.slice125 = state.slice35 & ~state.slice3;
        // slice3 | (slice35 & ~slice3) equals slice3 | slice35.
        state.slice92 = state.slice3 | state.slice125;
        state.slice75 = state.slice125 & state.slice11;
        state.slice108 = state.slice125 & state.slice11;
        state.slice91 = state.slice35 ^ state.slice3;
        state.slice163 = state.slice35 | state.slice3;
        state.slice87 = state.slice11 & ~state.slice163;
        state.slice126 = state.slice11 & ~state.slice163;
        state.slice161 = state.slice163 & state.slice11;
        state.slice100 &= state.slice58;
        state.slice100 ^= state.slice96;
        // slice49 receives its update. slice100 is then reused as scratch several times over.
        state.slice49 ^= state.slice100;
        state.slice100 = state.slice4 & ~state.slice42;
        state.slice100 ^= state.slice137;
        state.slice120 ^= state.slice100;
        state.slice100 = state.slice4 & ~state.slice26;
        state.slice96 = state.slice100 & ~state.slice42;
        state.slice96 ^= state.slice153;
        state.slice155 = state.slice100 & ~state.slice42;
        state.slice155 ^= state.slice100;
        state.slice117 ^= state.slice155;
        state.slice100 &= ~state.slice42;
        state.slice100 ^= state.slice137;
        state.slice82 ^= state.slice100;
        state.slice100 = state.slice4 & ~state.slice42;
        state.slice100 ^= state.slice153;
        state.slice100 &= ~state.slice58;
        // slice153 changes meaning here from slice26 & slice4 to slice4 | slice26. The statements
        // after this use the OR.
        state.slice153 = state.slice4 | state.slice26;
        state.slice100 ^= state.slice153;
        // slice153 & ~slice42 XOR slice153 is slice153 & slice42, which is then masked by slice58.
        state.slice137 = state.slice153 & ~state.slice42;
        state.slice137 ^= state.slice153;
        state.slice137 &= state.slice58;
        state.slice137 ^= state.slice123;
        // (slice42 | slice153) ^ slice153 is slice42 & ~slice153.
        state.slice123 = state.slice42 | state.slice153;
        state.slice123 ^= state.slice153;
        state.slice155 = state.slice58 | state.slice123;
        state.slice155 ^= state.slice127;
        state.slice152 ^= state.slice123;
        state.slice127 = state.slice123 & state.slice58;
        state.slice132 = state.slice153 & ~state.slice4;
        state.slice85 ^= state.slice132;
        state.slice127 ^= state.slice132;
        state.slice132 |= state.slice58;
        state.slice132 ^= state.slice123;
        state.slice103 ^= state.slice153;
        state.slice103 |= state.slice58;
        state.slice103 ^= state.slice73;
        state.slice93 = state.slice37 & ~state.slice93;
        state.slice93 ^= state.slice88;
        state.slice74 ^= state.slice93;
        // slice2 is updated here. The following block, up to the slice88 update, builds terms from
        // slice2, slice40, slice24 and slice32.
        state.slice2 ^= state.slice74;
        // slice26 & ~slice2 XOR slice2 is slice26 | slice2.
        state.slice74 = state.slice26 & ~state.slice2;
        state.slice74 ^= state.slice2;
        state.slice93 = state.slice2 & ~state.slice40;
        state.slice88 = state.slice2 ^ state.slice40;
        state.slice73 = state.slice2 & ~state.slice24;
        state.slice153 = state.slice73 & ~state.slice40;
        state.slice122 ^= state.slice73;
        state.slice122 = state.slice32 & ~state.slice122;
        state.slice73 = state.slice2 & ~state.slice10;
        state.slice123 = state.slice40 | state.slice2;
        state.slice138 = state.slice24 & state.slice2;
        state.slice89 = state.slice138 & ~state.slice40;
        state.slice153 ^= state.slice138;
        state.slice153 |= state.slice32;
        state.slice123 ^= state.slice138;
        state.slice123 ^= state.slice32;
        // slice138 is slice24 & slice2, so slice2 & ~slice138 equals slice2 & ~slice24.
        state.slice150 = state.slice2 & ~state.slice138;
        state.slice111 = state.slice40 | state.slice150;
        state.slice110 = state.slice111 & ~state.slice32;
        state.slice111 |= state.slice32;
        state.slice93 ^= state.slice150;
        state.slice107 = state.slice138 & ~state.slice32;
        state.slice78 = state.slice2 & ~state.slice32;
        state.slice114 = state.slice24 & ~state.slice2;
        state.slice115 = state.slice114 & ~state.slice40;
        state.slice131 = state.slice114 & ~state.slice40;
        state.slice131 ^= state.slice2;
        state.slice131 &= state.slice32;
        state.slice131 ^= state.slice150;
        state.slice95 ^= state.slice114;
        state.slice95 &= ~state.slice32;
        state.slice114 = state.slice24 | state.slice2;
        state.slice115 ^= state.slice114;
        state.slice78 ^= state.slice115;
        state.slice115 = state.slice40 | state.slice114;
        state.slice115 ^= state.slice138;
        state.slice115 |= state.slice32;
        state.slice115 ^= state.slice114;
        state.slice114 |= state.slice40;
        state.slice122 ^= state.slice114;
        state.slice107 ^= state.slice114;
        state.slice114 |= state.slice32;
        // slice138 is reused for slice2 & ~slice40 after its slice24 & slice2 value has been
        // consumed.
        state.slice138 = state.slice2 & ~state.slice40;
        state.slice69 = state.slice138 & ~state.slice32;
        state.slice69 ^= state.slice88;
        // slice88 is reassigned to slice24 ^ slice2 after being read into slice69. After the later
        // XOR with slice40 it holds all three inputs XORed.
        state.slice88 = state.slice24 ^ state.slice2;
        state.slice70 = state.slice40 | state.slice88;
        state.slice70 |= state.slice32;
        state.slice145 = state.slice40 | state.slice88;
        state.slice145 ^= state.slice2;
        state.slice70 ^= state.slice145;
        state.slice13 ^= state.slice88;
        state.slice114 ^= state.slice13;
        state.slice13 = state.slice88 & ~state.slice40;
        state.slice13 &= state.slice32;
        state.slice13 ^= state.slice138;
        state.slice67 ^= state.slice88;
        state.slice95 ^= state.slice67;
        state.slice89 ^= state.slice88;
        state.slice153 ^= state.slice89;
        state.slice88 ^= state.slice40;
        state.slice110 ^= state.slice88;
        // Here slice113 is kept where slice37 is 0, the complement of the earlier gating.
        state.slice113 &= ~state.slice37;
        state.slice113 ^= state.slice133;
        // slice130 is reassigned here. Its earlier reads as an OR mask used the incoming value.
        state.slice130 = state.slice113 & ~state.slice130;
        state.slice130 ^= state.slice140;
        state.slice140 = state.slice59 & state.slice130;
        state.slice140 ^= state.slice18;
        // slice34 is updated here. The following statements mix slice34 with slice26, slice2,
        // slice10, slice50, slice86 and slice105.
        state.slice34 ^= state.slice140;
        state.slice103 |= state.slice34;
        state.slice103 ^= state.slice85;
        state.slice132 &= ~state.slice34;
        state.slice132 ^= state.slice127;
        state.slice132 = state.slice50 & ~state.slice132;
        state.slice127 = state.slice26 & state.slice34;
        state.slice85 = state.slice127 & ~state.slice10;
        // slice140 = slice34 | slice2 masked by ~slice2 is slice34 & ~slice2. slice26 & ~that is
        // then stored three times, because each copy is modified differently.
        state.slice140 = state.slice34 | state.slice2;
        state.slice113 = state.slice140 | state.slice10;
        state.slice133 = state.slice140 & ~state.slice2;
        state.slice88 = state.slice26 & ~state.slice133;
        state.slice89 = state.slice26 & ~state.slice133;
        state.slice133 = state.slice26 & ~state.slice133;
        state.slice133 ^= state.slice2;
        state.slice133 &= ~state.slice10;
        state.slice67 = state.slice26 & ~state.slice140;
        state.slice67 |= state.slice10;
        state.slice138 = state.slice2 & state.slice34;
        state.slice89 ^= state.slice138;
        state.slice145 = state.slice89 & ~state.slice10;
        state.slice157 = state.slice2 & ~state.slice138;
        state.slice71 = state.slice26 & state.slice138;
        state.slice71 ^= state.slice138;
        state.slice113 ^= state.slice71;
        state.slice152 &= ~state.slice34;
        state.slice152 ^= state.slice81;
        state.slice152 = state.slice50 & ~state.slice152;
        state.slice152 ^= state.slice103;
        // slice47 is updated here. Its earlier reads in the slice120, slice70 and slice157 chains
        // used the incoming value.
        state.slice47 ^= state.slice152;
        state.slice152 = state.slice47 & state.slice65;
        state.slice101 &= ~state.slice34;
        state.slice101 ^= state.slice137;
        state.slice101 = state.slice50 & ~state.slice101;
        state.slice137 = state.slice34 & ~state.slice2;
        state.slice103 = state.slice26 & state.slice137;
        state.slice103 ^= state.slice138;
        state.slice85 ^= state.slice103;
        state.slice85 &= state.slice86;
        state.slice85 ^= state.slice113;
        state.slice85 &= ~state.slice105;
        state.slice103 &= state.slice86;
        state.slice113 = state.slice26 & state.slice137;
        state.slice113 ^= state.slice140;
        state.slice113 |= state.slice10;
        state.slice113 ^= state.slice74;
        state.slice113 = state.slice86 & ~state.slice113;
        state.slice96 |= state.slice34;
        state.slice96 ^= state.slice120;
        state.slice101 ^= state.slice96;
        // slice21 is updated here. slice96 and slice101 both become slice29 & ~(slice5 ^ slice21).
        state.slice21 ^= state.slice101;
        state.slice101 = state.slice5 ^ state.slice21;
        state.slice96 = state.slice29 & ~state.slice101;
        state.slice101 = state.slice29 & ~state.slice101;
        // slice21 & ~slice5 XOR slice5 is slice21 | slice5.
        state.slice120 = state.slice21 & ~state.slice5;
        state.slice120 ^= state.slice5;
        state.slice74 = state.slice26 & ~state.slice34;
        state.slice74 ^= state.slice138;
        state.slice145 ^= state.slice74;
        state.slice145 = state.slice86 & ~state.slice145;
        state.slice74 = state.slice26 & ~state.slice34;
        state.slice74 ^= state.slice2;
        state.slice74 &= ~state.slice10;
        state.slice74 ^= state.slice89;
        state.slice74 &= state.slice86;
        state.slice89 = state.slice2 & ~state.slice34;
        state.slice138 = state.slice26 & state.slice89;
        state.slice138 ^= state.slice34;
        state.slice138 |= state.slice10;
        state.slice140 = state.slice89 ^ state.slice26;
        state.slice81 = state.slice10 & state.slice140;
        state.slice81 ^= state.slice127;
        state.slice81 &= state.slice86;
        state.slice127 = state.slice140 & ~state.slice10;
        state.slice73 ^= state.slice140;
        state.slice74 ^= state.slice73;
        state.slice74 &= ~state.slice105;
        state.slice89 &= state.slice26;
        state.slice138 ^= state.slice89;
        state.slice138 &= state.slice86;
        state.slice89 = state.slice34 ^ state.slice2;
        state.slice73 = state.slice26 & ~state.slice89;
        state.slice73 ^= state.slice137;
        state.slice73 &= state.slice10;
        state.slice73 ^= state.slice71;
        state.slice73 = state.slice86 & ~state.slice73;
        state.slice127 ^= state.slice89;
        state.slice81 ^= state.slice127;
        state.slice81 |= state.slice105;
        state.slice127 = state.slice89 ^ state.slice10;
        state.slice145 ^= state.slice127;
        state.slice74 ^= state.slice145;
        // slice39 is updated here. The block that follows forms terms of slice39 with slice31,
        // slice47, slice61, slice63 and slice23.
        state.slice39 ^= state.slice74;
        state.slice74 = state.slice39 | state.slice31;
        state.slice74 &= ~state.slice47;
        state.slice145 = state.slice31 & ~state.slice39;
        state.slice152 ^= state.slice145;
        state.slice152 = state.slice63 & ~state.slice152;
        state.slice145 = state.slice39 | state.slice31;
        state.slice145 ^= state.slice65;
        state.slice127 = state.slice145 & state.slice47;
        state.slice145 &= state.slice47;
        state.slice71 = state.slice39 | state.slice31;
        state.slice71 ^= state.slice151;
        state.slice137 = state.slice47 & ~state.slice71;
        state.slice136 |= state.slice39;
        state.slice136 ^= state.slice31;
        // slice61 & ~slice39 XOR slice61 is slice61 & slice39. With both 1: 0^1=1. With slice39=0:
        // 1^1=0.
        state.slice128 = state.slice61 & ~state.slice39;
        state.slice128 ^= state.slice61;
        state.slice160 = state.slice128 & ~state.slice31;
        state.slice94 = state.slice128 & ~state.slice23;
        state.slice68 = state.slice65 & ~state.slice39;
        state.slice68 ^= state.slice97;
        state.slice145 ^= state.slice68;
        state.slice145 = state.slice63 & ~state.slice145;
        // (slice39 | slice61) ^ slice61 is slice39 & ~slice61.
        state.slice68 = state.slice39 | state.slice61;
        state.slice68 ^= state.slice61;
        state.slice76 = state.slice68 & state.slice31;
        state.slice68 &= state.slice31;
        state.slice64 = state.slice39 | state.slice141;
        state.slice80 = state.slice47 | state.slice64;
        state.slice80 ^= state.slice71;
        state.slice152 ^= state.slice80;
        state.slice127 ^= state.slice64;
        state.slice127 = state.slice63 & ~state.slice127;
        // slice141 still holds slice55 & ~slice31 from the earlier slice31/slice55 expansion when
        // it is ORed with slice39 here.
        state.slice141 |= state.slice39;
        state.slice141 ^= state.slice65;
        state.slice137 ^= state.slice141;
        state.slice64 = state.slice31 & ~state.slice39;
        state.slice64 ^= state.slice142;
        state.slice64 &= ~state.slice47;
        state.slice64 ^= state.slice141;
        state.slice64 &= state.slice63;
        state.slice80 = state.slice77 & ~state.slice39;
        state.slice80 ^= state.slice55;
        state.slice74 ^= state.slice80;
        state.slice145 ^= state.slice74;
        state.slice74 = state.slice77 & ~state.slice39;
        state.slice71 = state.slice39 | state.slice61;
        state.slice71 = state.slice31 & ~state.slice71;
        state.slice71 |= state.slice23;
        state.slice124 = state.slice39 | state.slice65;
        state.slice56 = state.slice39 | state.slice97;
        state.slice56 ^= state.slice151;
        state.slice56 = state.slice47 & ~state.slice56;
        state.slice56 ^= state.slice124;
        state.slice64 ^= state.slice56;
        state.slice65 ^= state.slice39;
        state.slice65 &= state.slice47;
        state.slice56 = state.slice39 | state.slice97;
        state.slice56 ^= state.slice97;
        state.slice65 ^= state.slice56;
        state.slice65 &= state.slice63;
        state.slice124 = state.slice56 & ~state.slice47;
        state.slice124 ^= state.slice141;
        state.slice127 ^= state.slice124;
        state.slice77 &= ~state.slice39;
        state.slice77 ^= state.slice151;
        state.slice151 = state.slice47 & ~state.slice77;
        state.slice151 ^= state.slice136;
        state.slice136 = state.slice39 | state.slice55;
        state.slice136 = state.slice47 & ~state.slice136;
        state.slice136 ^= state.slice80;
        state.slice65 ^= state.slice136;
        state.slice136 = state.slice39 | state.slice61;
        state.slice80 = state.slice47 & ~state.slice39;
        state.slice80 ^= state.slice74;
        state.slice80 = state.slice63 & ~state.slice80;
        state.slice80 ^= state.slice151;
        state.slice151 = state.slice61 ^ state.slice39;
        state.slice160 ^= state.slice151;
        state.slice160 |= state.slice23;
        state.slice97 ^= state.slice39;
        state.slice97 &= state.slice47;
        state.slice97 ^= state.slice56;
        state.slice97 = state.slice63 & ~state.slice97;
        state.slice97 ^= state.slice137;
        state.slice137 = state.slice142 ^ state.slice39;
        state.slice137 = state.slice47 & ~state.slice137;
        state.slice137 ^= state.slice77;
        state.slice137 &= state.slice63;
        state.slice142 &= ~state.slice39;
        state.slice142 ^= state.slice31;
        state.slice142 = state.slice47 & ~state.slice142;
        state.slice137 ^= state.slice142;
        state.slice142 = state.slice61 & ~state.slice39;
        state.slice142 |= state.slice31;
        state.slice142 ^= state.slice151;
        state.slice142 |= state.slice23;
        // slice89 here is slice34 ^ slice2 from the step above. The chain then finishes slice113
        // and slice81.
        state.slice88 ^= state.slice89;
        state.slice67 ^= state.slice88;
        state.slice113 ^= state.slice67;
        state.slice67 = state.slice10 & state.slice89;
        state.slice67 ^= state.slice140;
        state.slice138 ^= state.slice67;
        state.slice81 ^= state.slice138;
        // slice43 is updated here. Most terms to the end combine it with slice5, slice51,
        // slice121, slice35 and slice27.
        state.slice43 ^= state.slice81;
        state.slice81 = state.slice135 & ~state.slice43;
        state.slice138 = state.slice135 & ~state.slice43;
        state.slice138 ^= state.slice159;
        state.slice67 = state.slice121 & state.slice138;
        state.slice140 = state.slice112 & ~state.slice43;
        state.slice140 &= state.slice121;
        state.slice88 = state.slice129 & ~state.slice43;
        state.slice88 ^= state.slice164;
        state.slice88 = state.slice35 & ~state.slice88;
        state.slice77 = state.slice43 | state.slice5;
        state.slice77 ^= state.slice51;
        state.slice77 &= state.slice121;
        state.slice56 = state.slice5 & ~state.slice43;
        state.slice56 ^= state.slice51;
        state.slice74 = state.slice5 & ~state.slice43;
        state.slice74 ^= state.slice135;
        state.slice74 &= state.slice121;
        state.slice124 = state.slice5 & ~state.slice43;
        state.slice124 ^= state.slice159;
        state.slice74 ^= state.slice124;
        state.slice74 = state.slice35 & ~state.slice74;
        state.slice124 = state.slice43 | state.slice112;
        state.slice141 = state.slice121 & ~state.slice124;
        state.slice104 = state.slice129 ^ state.slice43;
        state.slice140 ^= state.slice104;
        state.slice104 = state.slice135 & ~state.slice43;
        state.slice104 ^= state.slice5;
        state.slice104 |= state.slice121;
        state.slice104 ^= state.slice56;
        state.slice139 = state.slice118 ^ state.slice43;
        state.slice139 &= state.slice121;
        state.slice139 ^= state.slice81;
        state.slice139 = state.slice35 & ~state.slice139;
        state.slice139 ^= state.slice104;
        state.slice104 = state.slice43 | state.slice118;
        state.slice104 &= state.slice121;
        state.slice104 ^= state.slice138;
        state.slice88 ^= state.slice104;
        state.slice104 = state.slice5 & ~state.slice43;
        state.slice104 ^= state.slice118;
        state.slice104 = state.slice121 & ~state.slice104;
        state.slice129 &= ~state.slice43;
        state.slice129 ^= state.slice135;
        state.slice135 = state.slice43 | state.slice5;
        state.slice135 ^= state.slice112;
        state.slice135 |= state.slice121;
        state.slice135 ^= state.slice124;
        state.slice135 &= state.slice35;
        state.slice135 ^= state.slice140;
        // slice27 gates the slice135 chain. slice135 is then XORed with slice74 and with slice86,
        // instead of being folded into another field.
        state.slice135 = state.slice27 & ~state.slice135;
        state.slice159 |= state.slice43;
        state.slice159 ^= state.slice112;
        state.slice67 ^= state.slice159;
        state.slice159 = state.slice164 ^ state.slice43;
        state.slice140 = state.slice121 & state.slice159;
        state.slice140 ^= state.slice56;
        state.slice56 = state.slice159 ^ state.slice121;
        state.slice74 ^= state.slice56;
        state.slice135 ^= state.slice74;
        state.slice135 ^= state.slice86;
        state.slice159 = state.slice121 & ~state.slice159;
        state.slice159 ^= state.slice129;
        state.slice159 &= state.slice35;
        state.slice159 ^= state.slice164;
        state.slice159 = state.slice27 & ~state.slice159;
        // slice5 & ~slice43 XOR slice5 is slice5 & slice43. With slice5=1 and slice43=0: 1^1=0.
        state.slice164 = state.slice5 & ~state.slice43;
        state.slice164 ^= state.slice5;
        state.slice104 ^= state.slice164;
        state.slice104 = state.slice35 & ~state.slice104;
        state.slice104 ^= state.slice67;
        state.slice159 ^= state.slice104;
        // slice46 is updated here. Its earlier reads as an OR mask used the incoming value.
        state.slice46 ^= state.slice159;
        state.slice159 = state.slice43 | state.slice51;
        state.slice159 ^= state.slice112;
        state.slice77 ^= state.slice159;
        state.slice77 = state.slice35 & ~state.slice77;
        state.slice77 ^= state.slice140;
        state.slice77 &= state.slice27;
        state.slice77 ^= state.slice139;
        // slice6 is updated here. Every earlier read of slice6, from the slice60 block onward,
        // used the incoming value.
        state.slice6 ^= state.slice77;
        state.slice77 = state.slice43 | state.slice5;
        state.slice141 ^= state.slice77;
        state.slice118 &= ~state.slice43;
        state.slice118 &= state.slice35;
        state.slice118 ^= state.slice141;
        state.slice118 &= state.slice27;
        state.slice118 ^= state.slice88;
        state.slice20 ^= state.slice118;
        state.slice89 &= state.slice26;
        state.slice89 ^= state.slice157;
        state.slice103 ^= state.slice89;
        state.slice103 |= state.slice105;
        state.slice103 ^= state.slice113;
        // slice45 is updated here. The statements after it leave final combinations of slice45,
        // slice29 and slice53 in the state.
        state.slice45 ^= state.slice103;
        // (slice53 | slice45 | slice29) ^ slice29 is (slice53 | slice45) & ~slice29. Any bit where
        // slice29 is 1 comes out 0.
        state.slice103 = state.slice45 | state.slice29;
        state.slice113 = state.slice53 | state.slice103;
        state.slice113 ^= state.slice29;
        // (slice53 | slice45) ^ slice45 is slice53 & ~slice45, and the last statement stores the
        // mirror, slice45 & ~slice53.
        state.slice89 = state.slice53 | state.slice45;
        state.slice89 ^= state.slice45;
        state.slice157 = state.slice45 & ~state.slice53;
    }
}
