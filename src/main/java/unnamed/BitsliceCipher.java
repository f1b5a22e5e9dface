/*
 * Runs one fixed, branch-free sequence of bitwise AND, OR, NOT and XOR steps over the integer
 * fields of a zzca object supplied at construction, exposed through the BlockTransform interface.
 * Each statement reads some fields and overwrites one. Many fields serve as scratch words that are
 * reassigned several times, so the order of statements carries the meaning. Selected fields are
 * updated by XORing a freshly built word into their old value, and later steps read those updated
 * values. Because every result stays in the zzca, each call starts from the state the object holds
 * on entry, including everything earlier calls wrote.
 */
package unnamed;

import com.google.android.gms.internal.zzca;

/**
 * Has one field, two constructors and transform, and nothing else. An instance is only a handle on
 * one zzca, and every value transform computes is read from and written back to that object's
 * fields.
 */
public final class BitsliceCipher implements BlockTransform {
    /**
     * Set only by the private constructor and never reassigned in this class, so all transform
     * calls on one instance work on the same zzca.
     */
    private zzca state;

    /**
     * Stores the reference, not a copy. Every change transform makes lands in the same zzca the
     * caller passed, and any other holder of that object sees it. A null state is accepted here
     * and fails with a NullPointerException only on the first transform.
     */
    private BitsliceCipher(zzca state) {
        this.state = state;
    }

    /**
     * The only public way to build an instance. It forwards the state to the private constructor,
     * which makes the single assignment of the field.
     */
    public BitsliceCipher(zzca state, byte b) {
        this(state);
    }

    /**
     * Mixes the bit-sliced words held in the shared state in place; the byte arrays are not read or written.
     */
    @Override // unnamed.BlockTransform
    public final void transform(byte[] input, byte[] output) {
        // These four words are taken from zzaaz and zzaaj while both still hold their entry
        // values, and are kept for the steps after zzaar is updated. With zzaaz = 0b1100 and zzaaj
        // = 0b1010: zzadj = 0b1000, zzacp = 0b0010, zzabs = zzaaj & ~zzacp = 0b1000 and zzacg =
        // 0b1110. zzabs always equals zzadj, because clearing the bits of ~zzaaz & zzaaj from
        // zzaaj leaves zzaaz & zzaaj.
        this.state.zzadj = this.state.zzaaz & this.state.zzaaj;
        this.state.zzacp = (~this.state.zzaaz) & this.state.zzaaj;
        this.state.zzabs = this.state.zzaaj & (~this.state.zzacp);
        this.state.zzacg = this.state.zzaaz | this.state.zzaaj;
        // zzqq-style inputs such as zzzq and zzacz are read here before this call writes them, so
        // their entry values enter the result. zzzq is itself updated by XOR later in this method,
        // and that updated value is what this step sees on the next call, which links successive
        // calls through the shared state.
        this.state.zzacz = this.state.zzacz ^ this.state.zzzq;
        this.state.zzacr = this.state.zzacz ^ this.state.zzacr;
        // zzabz is overwritten three times in a row: flipped by zzacr, cleared wherever zzzi is 1,
        // then flipped by zzabp. Each step needs the previous one's result, so they cannot be
        // reordered.
        this.state.zzabz = this.state.zzacr ^ this.state.zzabz;
        this.state.zzabz = this.state.zzabz & (~this.state.zzzi);
        this.state.zzabz = this.state.zzabp ^ this.state.zzabz;
        // XORs the computed word into zzabb rather than replacing it, so zzabb keeps its earlier
        // bits, flipped wherever the word has a 1. The new zzabb is next read when it is paired
        // with the updated zzzh.
        this.state.zzabb = this.state.zzabz ^ this.state.zzabb;
        // A second chain starts from the new zzacz and ripples through the entry values of zzacl,
        // zzaeh and zzaby into zzaaf. Right after, zzaby is reused to hold zzaaf & ~zzabd, built
        // from the just-updated zzaaf. That saved word is flipped again after the zzaav update.
        this.state.zzacl = this.state.zzacz ^ this.state.zzacl;
        this.state.zzaeh = this.state.zzacl ^ this.state.zzaeh;
        this.state.zzaby = this.state.zzaeh ^ this.state.zzaby;
        this.state.zzaaf = this.state.zzaby ^ this.state.zzaaf;
        this.state.zzaby = this.state.zzaaf & (~this.state.zzabd);
        // Entry zzzp gates the steps up to the zzabc update. In each pair of the form zzzp & ~x
        // followed by y ^ that, bits where zzzp is 0 come out as y, and bits where zzzp is 1 come
        // out as y flipped by ~x. With zzzp = 0b1100, zzacc = 0b1010 and zzacq = 0b0110: zzzp &
        // ~zzacc = 0b0100, and XOR with zzacq gives 0b0010.
        this.state.zzacc = this.state.zzzp & (~this.state.zzacc);
        this.state.zzacc = this.state.zzacq ^ this.state.zzacc;
        // Overwrites zzacq only after the step above consumed its entry value; swapping the two
        // would feed the new word into zzacc instead. The result, masked by zzaan, is reused when
        // zzaem is folded in and when zzacc is rebuilt.
        this.state.zzacq = this.state.zzaek & (~this.state.zzzp);
        this.state.zzacq = this.state.zzacf ^ this.state.zzacq;
        this.state.zzacq = this.state.zzaan & this.state.zzacq;
        this.state.zzaea = this.state.zzzp & (~this.state.zzaea);
        this.state.zzaea = this.state.zzaef ^ this.state.zzaea;
        this.state.zzacf = this.state.zzzp & this.state.zzacf;
        this.state.zzacf = this.state.zzacb ^ this.state.zzacf;
        this.state.zzacf = this.state.zzaan & this.state.zzacf;
        this.state.zzaeb = this.state.zzzp & this.state.zzaeb;
        this.state.zzaeb = this.state.zzach ^ this.state.zzaeb;
        this.state.zzacf = this.state.zzaeb ^ this.state.zzacf;
        // This OR and the AND below both read the same zzacf, so the OR has to come first, because
        // the AND overwrites zzacf. With zzabj = 0b1100 and zzacf = 0b1010: zzaeb = 0b1110 and
        // zzacf = 0b1000. zzaeb is kept until zzaek is combined into it just before zzaay is
        // updated.
        this.state.zzaeb = this.state.zzabj | this.state.zzacf;
        this.state.zzacf = this.state.zzabj & this.state.zzacf;
        this.state.zzaem = this.state.zzzp & (~this.state.zzaem);
        this.state.zzaem = this.state.zzael ^ this.state.zzaem;
        // Consumes the zzaem word from the two steps above before zzaem is reassigned from zzaei.
        // Moving this step below that reassignment would drop the zzael contribution.
        this.state.zzacq = this.state.zzaem ^ this.state.zzacq;
        this.state.zzaem = this.state.zzzp & (~this.state.zzaei);
        this.state.zzaem = this.state.zzadz ^ this.state.zzaem;
        this.state.zzaem = this.state.zzaan & (~this.state.zzaem);
        this.state.zzaem = this.state.zzacc ^ this.state.zzaem;
        // Masks by zzabj while it still holds its entry value; zzabj is updated only after the
        // zzabm block. The result goes through zzacq into zzabc by XOR, and the updated zzabc
        // becomes the main input of the next block.
        this.state.zzacc = this.state.zzaem & (~this.state.zzabj);
        this.state.zzacc = this.state.zzacq ^ this.state.zzacc;
        this.state.zzabc = this.state.zzacc ^ this.state.zzabc;
        // Three words come from the new zzabc and zzzi in turn: their XOR, which is folded into
        // zzacm; their OR; and later zzabc & ~zzzi. All three are held in zzacc, so each must be
        // consumed before the next assignment to that field.
        this.state.zzacc = this.state.zzabc ^ this.state.zzzi;
        this.state.zzacm = this.state.zzacc ^ this.state.zzacm;
        this.state.zzacc = this.state.zzabc | this.state.zzzi;
        // Mixes zzabc and zzzi with zzaau, zzaae and zzabk to build the word that is folded into
        // zzzh. A term ANDed with zzabk contributes only where zzabk has ones, and an AND-NOT by
        // zzaae removes the bits where zzaae is 1.
        this.state.zzadz = this.state.zzaau & (~this.state.zzacc);
        this.state.zzadz = this.state.zzaae & (~this.state.zzadz);
        this.state.zzadz = this.state.zzabu ^ this.state.zzadz;
        this.state.zzael = this.state.zzabc ^ this.state.zzaau;
        this.state.zzach = this.state.zzzi & (~this.state.zzabc);
        this.state.zzacb = this.state.zzach & (~this.state.zzaae);
        this.state.zzacb = this.state.zzabk & this.state.zzacb;
        this.state.zzabw = this.state.zzach ^ this.state.zzabw;
        this.state.zzaef = this.state.zzaau & this.state.zzach;
        this.state.zzaeh = this.state.zzaau & (~this.state.zzach);
        this.state.zzadr = this.state.zzaeh ^ this.state.zzadr;
        this.state.zzadr = this.state.zzabk & (~this.state.zzadr);
        this.state.zzadr = this.state.zzadz ^ this.state.zzadr;
        // Both steps compute zzaau & zzach, into zzadz and into zzach, so each copy can change
        // separately later. The second overwrites zzach, which the first still needs, so they must
        // stay in this order.
        this.state.zzadz = this.state.zzaau & this.state.zzach;
        this.state.zzach = this.state.zzaau & this.state.zzach;
        // zzaeh starts as zzabc & zzzi. zzacl is set to zzaau & zzaeh, and zzaeh is later narrowed
        // to the same expression. With zzabc = 0b1100, zzzi = 0b1010 and zzaau = 0b1001: zzaeh =
        // 0b1000, and both narrowed words are 0b1000 when computed.
        this.state.zzaeh = this.state.zzabc & this.state.zzzi;
        this.state.zzadz = this.state.zzaeh ^ this.state.zzadz;
        this.state.zzadz = this.state.zzadz & (~this.state.zzaae);
        this.state.zzacl = this.state.zzaau & this.state.zzaeh;
        this.state.zzacl = this.state.zzacc ^ this.state.zzacl;
        this.state.zzacl = this.state.zzaae | this.state.zzacl;
        this.state.zzacl = this.state.zzabu ^ this.state.zzacl;
        this.state.zzaeh = this.state.zzaau & this.state.zzaeh;
        this.state.zzaeh = this.state.zzabc ^ this.state.zzaeh;
        this.state.zzaeh = this.state.zzaae | this.state.zzaeh;
        this.state.zzaeh = this.state.zzaeg ^ this.state.zzaeh;
        this.state.zzaeh = this.state.zzabk & (~this.state.zzaeh);
        // Reads zzadg with its entry value, flipped by the new zzabc. zzaeg takes the part where
        // zzaae is 0, restricted to zzabk, and zzabu takes the same part without the zzabk
        // restriction.
        this.state.zzadg = this.state.zzabc ^ this.state.zzadg;
        this.state.zzaeg = this.state.zzadg & (~this.state.zzaae);
        this.state.zzaeg = this.state.zzabk & this.state.zzaeg;
        this.state.zzabu = this.state.zzadg & (~this.state.zzaae);
        // With zzabc = 0b1100 and zzzi = 0b1010: zzacc = zzabc & ~zzzi = 0b0100 and zzacz = zzzi |
        // zzacc = 0b1110. zzacz then flips zzaef, is masked into zzacl and flips entry zzacd,
        // before zzaau and zzaae narrow it.
        this.state.zzacc = this.state.zzabc & (~this.state.zzzi);
        this.state.zzacz = this.state.zzzi | this.state.zzacc;
        this.state.zzaef = this.state.zzacz ^ this.state.zzaef;
        this.state.zzabu = this.state.zzaef ^ this.state.zzabu;
        this.state.zzabu = this.state.zzabk & this.state.zzabu;
        this.state.zzabu = this.state.zzacl ^ this.state.zzabu;
        this.state.zzacl = this.state.zzacz & (~this.state.zzaae);
        this.state.zzacl = this.state.zzael ^ this.state.zzacl;
        this.state.zzaeh = this.state.zzacl ^ this.state.zzaeh;
        // zzacd enters with its entry value. After zzabk masks it and zzabw flips it, it is
        // replaced by zzaam & ~zzacd, and it waits until the zzzz update, where it is combined
        // with the zzadg chain.
        this.state.zzacd = this.state.zzacz ^ this.state.zzacd;
        this.state.zzacd = this.state.zzabk & (~this.state.zzacd);
        this.state.zzacd = this.state.zzabw ^ this.state.zzacd;
        this.state.zzacd = this.state.zzaam & (~this.state.zzacd);
        this.state.zzacz = this.state.zzaau & this.state.zzacz;
        this.state.zzacz = this.state.zzaae & this.state.zzacz;
        this.state.zzacz = this.state.zzael ^ this.state.zzacz;
        this.state.zzacb = this.state.zzacz ^ this.state.zzacb;
        this.state.zzacb = this.state.zzaam & this.state.zzacb;
        this.state.zzacb = this.state.zzadr ^ this.state.zzacb;
        // XORs the block's result into zzzh. Every step below that reads zzzh sees this new value,
        // so the pairings with zzabb that follow depend on this update coming first.
        this.state.zzzh = this.state.zzacb ^ this.state.zzzh;
        // Splits zzabb and the new zzzh into combinations that the zzaat block later selects
        // between. With zzabb = 0b1100 and zzzh = 0b1010: zzacb = 0b0100, zzadr = 0b1110, zzacz =
        // zzadr & ~zzzh = 0b0100 (equal to zzacb), zzael = 0b0110, zzabw = 0b1000 and zzacl = zzzh
        // & ~zzabw = 0b0010. None of these six is written again before the zzaat update.
        this.state.zzacb = this.state.zzabb & (~this.state.zzzh);
        this.state.zzadr = this.state.zzzh | this.state.zzabb;
        this.state.zzacz = this.state.zzadr & (~this.state.zzzh);
        this.state.zzael = this.state.zzabb ^ this.state.zzzh;
        this.state.zzabw = this.state.zzabb & this.state.zzzh;
        this.state.zzacl = this.state.zzzh & (~this.state.zzabw);
        // zzaef and zzabp get the same word, zzaaf & ~zzzh, and zzabz gets the OR of the pair.
        // zzabz is flipped again once zzzx is known.
        this.state.zzaef = this.state.zzaaf & (~this.state.zzzh);
        this.state.zzabz = this.state.zzzh | this.state.zzaaf;
        this.state.zzabp = this.state.zzaaf & (~this.state.zzzh);
        // Uses zzacc as it was last set, zzabc & ~zzzi, to finish the word folded into zzzt. The
        // new zzzt is read when zzzl is paired with it.
        this.state.zzacr = this.state.zzaau & (~this.state.zzacc);
        this.state.zzadz = this.state.zzacr ^ this.state.zzadz;
        this.state.zzacs = this.state.zzadz ^ this.state.zzacs;
        this.state.zzacs = this.state.zzaam & (~this.state.zzacs);
        this.state.zzacs = this.state.zzaeh ^ this.state.zzacs;
        this.state.zzzt = this.state.zzacs ^ this.state.zzzt;
        // zzach still holds zzaau & zzach from the duplicate step. XOR with zzacc, the zzaae mask
        // and XOR with zzadg give the word that, through zzaeg, is folded into zzzf.
        this.state.zzach = this.state.zzacc ^ this.state.zzach;
        this.state.zzach = this.state.zzaae & this.state.zzach;
        this.state.zzach = this.state.zzadg ^ this.state.zzach;
        this.state.zzaeg = this.state.zzach ^ this.state.zzaeg;
        this.state.zzaeg = this.state.zzaam & (~this.state.zzaeg);
        this.state.zzaeg = this.state.zzabu ^ this.state.zzaeg;
        this.state.zzzf = this.state.zzaeg ^ this.state.zzzf;
        // zzaeg and zzabu both receive zzzf & ~zzaal, and zzach receives zzzf & zzaal. Each copy
        // is later flipped by a different word before zzzv chooses among them. With zzzf = 0b1100
        // and zzaal = 0b1010: zzaeg = zzabu = 0b0100 and zzach = 0b1000.
        this.state.zzaeg = this.state.zzzf & (~this.state.zzaal);
        this.state.zzabu = this.state.zzzf & (~this.state.zzaal);
        this.state.zzach = this.state.zzzf & this.state.zzaal;
        // zzadg becomes zzacc ^ (zzaau & zzacc), which is zzacc & ~zzaau. It is then masked by
        // zzaae and replaced by zzabk & ~zzadg before zzacm flips it. With zzacc = 0b1100 and
        // zzaau = 0b1010: the AND is 0b1000 and the XOR gives 0b0100.
        this.state.zzadg = this.state.zzaau & this.state.zzacc;
        this.state.zzadg = this.state.zzacc ^ this.state.zzadg;
        this.state.zzadg = this.state.zzaae & this.state.zzadg;
        this.state.zzadg = this.state.zzabk & (~this.state.zzadg);
        this.state.zzadg = this.state.zzacm ^ this.state.zzadg;
        this.state.zzacd = this.state.zzadg ^ this.state.zzacd;
        this.state.zzzz = this.state.zzacd ^ this.state.zzzz;
        // Combines entry zzabj with the zzaem word from the zzaan chain. The result, folded into
        // zzabm, drives the following block, where zzabm, zzaao, zzabe, zzaag and zzzc are
        // combined.
        this.state.zzaem = this.state.zzabj & (~this.state.zzaem);
        this.state.zzaem = this.state.zzacq ^ this.state.zzaem;
        this.state.zzabm = this.state.zzaem ^ this.state.zzabm;
        // zzaem is reused to hold zzaao & zzabm, and zzacq to hold zzabe & ~zzabm. Both must be
        // set before the later reads: zzacq in several XOR corrections, and zzaem when zzady is
        // built.
        this.state.zzaem = this.state.zzaao & this.state.zzabm;
        this.state.zzacq = this.state.zzabe & (~this.state.zzabm);
        this.state.zzacd = this.state.zzaao & this.state.zzacq;
        this.state.zzacd = this.state.zzacd & (~this.state.zzaag);
        // zzaej, zzadu and zzace are read here before any write in this call. zzace must be
        // consumed by both of these steps before it is replaced by zzabe ^ zzabm.
        this.state.zzaej = this.state.zzaej & (~this.state.zzabm);
        this.state.zzaej = this.state.zzace ^ this.state.zzaej;
        this.state.zzadu = this.state.zzadu & this.state.zzabm;
        this.state.zzadu = this.state.zzace ^ this.state.zzadu;
        this.state.zzace = this.state.zzabe ^ this.state.zzabm;
        this.state.zzadd = this.state.zzace ^ this.state.zzadd;
        this.state.zzadg = this.state.zzaag & (~this.state.zzadd);
        // Three copies of zzaao & zzace are taken while zzace holds zzabe ^ zzabm. zzacs is
        // finished at once, while zzacm and zzacc are used only after zzacn and zzadz exist, so
        // the separate copies let each keep its own value.
        this.state.zzacm = this.state.zzaao & this.state.zzace;
        this.state.zzacc = this.state.zzaao & this.state.zzace;
        this.state.zzacs = this.state.zzaao & this.state.zzace;
        this.state.zzacs = this.state.zzacq ^ this.state.zzacs;
        this.state.zzacs = this.state.zzacs & this.state.zzaag;
        this.state.zzacs = this.state.zzacw ^ this.state.zzacs;
        this.state.zzacs = this.state.zzzc & (~this.state.zzacs);
        // Replaces zzace only after the three copies above have read it. The new zzace, zzabe ^
        // (zzaao & ~zzace), is read several more times below, including when zzadg is built.
        this.state.zzace = this.state.zzaao & (~this.state.zzace);
        this.state.zzace = this.state.zzabe ^ this.state.zzace;
        this.state.zzadg = this.state.zzace ^ this.state.zzadg;
        this.state.zzacw = this.state.zzaao & (~this.state.zzabm);
        this.state.zzacw = this.state.zzabm ^ this.state.zzacw;
        this.state.zzaci = this.state.zzabm & (~this.state.zzaci);
        this.state.zzaci = this.state.zzacj ^ this.state.zzaci;
        this.state.zzact = this.state.zzabm & (~this.state.zzact);
        this.state.zzact = this.state.zzacn ^ this.state.zzact;
        this.state.zzact = this.state.zzzc & this.state.zzact;
        this.state.zzact = this.state.zzadu ^ this.state.zzact;
        // Folds the zzact chain into zzaah. The new zzaah is read later only as a mask in the
        // zzzr-driven block.
        this.state.zzaah = this.state.zzact ^ this.state.zzaah;
        this.state.zzadi = this.state.zzadi & (~this.state.zzabm);
        this.state.zzadi = this.state.zzacn ^ this.state.zzadi;
        this.state.zzadi = this.state.zzzc & this.state.zzadi;
        this.state.zzadi = this.state.zzaej ^ this.state.zzadi;
        // Folds the zzadi chain into zzaad. This is the only write to zzaad in the method, so
        // every read of zzaad sees this value, starting with the pairings with zzacl and zzaal
        // just below.
        this.state.zzaad = this.state.zzadi ^ this.state.zzaad;
        this.state.zzadi = this.state.zzaad | this.state.zzacl;
        this.state.zzaej = this.state.zzaad | this.state.zzaal;
        // zzacn = zzabm | zzabe. When zzadg is later formed as zzacn & ~zzabm, the OR cancels back
        // to zzabe & ~zzabm. With zzabm = 0b1100 and zzabe = 0b1010: zzacn = 0b1110 and zzadg =
        // 0b0010, the same word as zzacq above.
        this.state.zzacn = this.state.zzabm | this.state.zzabe;
        this.state.zzadb = this.state.zzacn ^ this.state.zzadb;
        // zzadb starts from its entry value flipped by zzacn. It then feeds zzack, read with its
        // entry value, and the masked zzacd, before zzadb is rebuilt from zzaao & zzacn.
        this.state.zzack = this.state.zzadb ^ this.state.zzack;
        this.state.zzacd = this.state.zzadb ^ this.state.zzacd;
        this.state.zzacd = this.state.zzzc & this.state.zzacd;
        this.state.zzadb = this.state.zzaao & this.state.zzacn;
        this.state.zzadb = this.state.zzacq ^ this.state.zzadb;
        this.state.zzact = this.state.zzadb & this.state.zzaag;
        this.state.zzacm = this.state.zzacn ^ this.state.zzacm;
        this.state.zzacm = this.state.zzaag & (~this.state.zzacm);
        this.state.zzacm = this.state.zzace ^ this.state.zzacm;
        this.state.zzacm = this.state.zzzc & (~this.state.zzacm);
        this.state.zzacm = this.state.zzadg ^ this.state.zzacm;
        // Clears the assembled zzacm wherever zzaaw is 1. zzaaw keeps its entry value until it is
        // updated in the zzaat block, and every zzaaw mask in this method comes before that
        // update.
        this.state.zzacm = this.state.zzacm & (~this.state.zzaaw);
        this.state.zzadg = this.state.zzacn & (~this.state.zzabm);
        this.state.zzadu = this.state.zzaao & (~this.state.zzadg);
        this.state.zzadu = this.state.zzaag & (~this.state.zzadu);
        this.state.zzacj = this.state.zzaao & (~this.state.zzadg);
        this.state.zzacj = this.state.zzacq ^ this.state.zzacj;
        this.state.zzacj = this.state.zzacj & (~this.state.zzaag);
        this.state.zzacj = this.state.zzadb ^ this.state.zzacj;
        this.state.zzacj = this.state.zzzc & (~this.state.zzacj);
        // Reads zzabv with its entry value. The OR with zzaag sets every bit where zzaag is 1
        // before zzadd flips the word, and the result joins zzadd's chain on the way into zzacm.
        this.state.zzabv = this.state.zzadg ^ this.state.zzabv;
        this.state.zzabv = this.state.zzaag | this.state.zzabv;
        this.state.zzabv = this.state.zzadd ^ this.state.zzabv;
        // zzadb and zzadd both start as zzaao & zzabm & ~zzabe. zzadb is kept for the zzacr
        // correction after zzaar is updated, while zzadd is developed at once.
        this.state.zzadd = this.state.zzabm & (~this.state.zzabe);
        this.state.zzadb = this.state.zzaao & this.state.zzadd;
        this.state.zzadd = this.state.zzaao & this.state.zzadd;
        this.state.zzadd = this.state.zzadg ^ this.state.zzadd;
        this.state.zzadd = this.state.zzaag & (~this.state.zzadd);
        this.state.zzadd = this.state.zzace ^ this.state.zzadd;
        this.state.zzadd = this.state.zzzc & this.state.zzadd;
        this.state.zzadd = this.state.zzabv ^ this.state.zzadd;
        this.state.zzacm = this.state.zzadd ^ this.state.zzacm;
        // Folds into zzabj. Every mask by zzabj above used its entry value; from here on,
        // including the zzaat block, the updated value is used.
        this.state.zzabj = this.state.zzacm ^ this.state.zzabj;
        // zzaec, zzadh, zzabt and zzado enter with their entry values. The zzaec word ends with an
        // XOR by zzzp, which at this point still holds its entry value.
        this.state.zzaec = this.state.zzabm & (~this.state.zzaec);
        this.state.zzaec = this.state.zzadh ^ this.state.zzaec;
        this.state.zzaec = this.state.zzzc & (~this.state.zzaec);
        this.state.zzaec = this.state.zzaci ^ this.state.zzaec;
        this.state.zzaec = this.state.zzaec ^ this.state.zzzp;
        this.state.zzabt = this.state.zzabt & this.state.zzabm;
        this.state.zzabt = this.state.zzabq ^ this.state.zzabt;
        this.state.zzabt = this.state.zzzc & (~this.state.zzabt);
        // zzabq holds zzaao & zzabm until the zzadz steps flip it.
        this.state.zzabq = this.state.zzaao & this.state.zzabm;
        this.state.zzado = this.state.zzabm & (~this.state.zzado);
        this.state.zzado = this.state.zzadm ^ this.state.zzado;
        this.state.zzabt = this.state.zzado ^ this.state.zzabt;
        // Folds the zzabt chain into zzaar. The next steps take apart the new zzaar against zzaca,
        // zzaaz, zzaaj and zzaee, and consume the words saved at the start of the method.
        this.state.zzaar = this.state.zzabt ^ this.state.zzaar;
        this.state.zzabt = this.state.zzaar | this.state.zzaca;
        this.state.zzabt = this.state.zzaaz ^ this.state.zzabt;
        this.state.zzacg = this.state.zzaar | this.state.zzacg;
        this.state.zzacg = this.state.zzaee ^ this.state.zzacg;
        this.state.zzado = this.state.zzaaj & (~this.state.zzaar);
        this.state.zzado = this.state.zzadj ^ this.state.zzado;
        this.state.zzadm = this.state.zzaar | this.state.zzacp;
        this.state.zzadm = this.state.zzaee ^ this.state.zzadm;
        this.state.zzaci = this.state.zzaee & (~this.state.zzaar);
        this.state.zzaci = this.state.zzabs ^ this.state.zzaci;
        // The saved zzabs was consumed by the step above, so the field is free. zzaaz ^ (zzaar |
        // zzaaz) leaves zzaar & ~zzaaz: with zzaar = 0b1010 and zzaaz = 0b1100, the OR is 0b1110
        // and the result 0b0010.
        this.state.zzabs = this.state.zzaar | this.state.zzaaz;
        this.state.zzabs = this.state.zzaaz ^ this.state.zzabs;
        // zzaca is read here and in the OR that formed zzabt before it is overwritten below. zzaee
        // is read by several steps before it is replaced by zzaaz ^ (zzaaj & ~zzaar). Both
        // reassignments must stay after all of their readers.
        this.state.zzadh = this.state.zzaca & (~this.state.zzaar);
        this.state.zzacm = this.state.zzaee ^ this.state.zzaar;
        // zzadd, zzadg and zzacq all receive zzaaz & ~zzaar, and zzabv and zzaee both receive
        // zzaaj & ~zzaar. Each copy is transformed differently later; zzadg is turned at once into
        // zzaaz & zzaar. With zzaaz = 0b1100 and zzaar = 0b1010: the copies are 0b0100, and zzadg
        // becomes 0b1000.
        this.state.zzadd = this.state.zzaaz & (~this.state.zzaar);
        this.state.zzadd = this.state.zzadj ^ this.state.zzadd;
        this.state.zzadj = this.state.zzacp & (~this.state.zzaar);
        this.state.zzabv = this.state.zzaaj & (~this.state.zzaar);
        this.state.zzace = this.state.zzaar | this.state.zzaee;
        this.state.zzadg = this.state.zzaaz & (~this.state.zzaar);
        this.state.zzadg = this.state.zzaaz ^ this.state.zzadg;
        this.state.zzaca = this.state.zzaca & (~this.state.zzaar);
        this.state.zzaca = this.state.zzaee ^ this.state.zzaca;
        this.state.zzaee = this.state.zzaaj & (~this.state.zzaar);
        this.state.zzaee = this.state.zzaaz ^ this.state.zzaee;
        this.state.zzacq = this.state.zzaaz & (~this.state.zzaar);
        this.state.zzaeh = this.state.zzaar | this.state.zzaaj;
        // Back to zzabm: zzadz = zzabe & zzabm, and zzacr = zzabm & ~zzadz, which is zzabm &
        // ~zzabe. These words, together with zzaag, zzzc and zzaaw, produce the updates to zzabl,
        // zzzn and zzzl.
        this.state.zzadz = this.state.zzabe & this.state.zzabm;
        this.state.zzacr = this.state.zzabm & (~this.state.zzadz);
        this.state.zzady = this.state.zzacr ^ this.state.zzady;
        this.state.zzady = this.state.zzaag & (~this.state.zzady);
        this.state.zzady = this.state.zzaem ^ this.state.zzady;
        this.state.zzady = this.state.zzzc & this.state.zzady;
        this.state.zzadb = this.state.zzacr ^ this.state.zzadb;
        this.state.zzadu = this.state.zzadb ^ this.state.zzadu;
        this.state.zzadu = this.state.zzzc & (~this.state.zzadu);
        this.state.zzadb = this.state.zzadz & this.state.zzaag;
        this.state.zzadb = this.state.zzacc ^ this.state.zzadb;
        this.state.zzadb = this.state.zzzc & this.state.zzadb;
        this.state.zzadb = this.state.zzack ^ this.state.zzadb;
        // The OR with zzaaw sets every bit where zzaaw is 1. After zzacd flips the word, those
        // bits of the word folded into zzabl are zzacd inverted.
        this.state.zzadb = this.state.zzaaw | this.state.zzadb;
        this.state.zzabq = this.state.zzadz ^ this.state.zzabq;
        this.state.zzabq = this.state.zzaag | this.state.zzabq;
        this.state.zzack = this.state.zzadz ^ this.state.zzaao;
        this.state.zzabq = this.state.zzack ^ this.state.zzabq;
        this.state.zzacs = this.state.zzabq ^ this.state.zzacs;
        this.state.zzacs = this.state.zzaaw | this.state.zzacs;
        this.state.zzack = this.state.zzack ^ this.state.zzaag;
        this.state.zzacd = this.state.zzack ^ this.state.zzacd;
        this.state.zzadb = this.state.zzacd ^ this.state.zzadb;
        this.state.zzabl = this.state.zzadb ^ this.state.zzabl;
        // Reuses zzadz. The masked copy goes into zzadb first; then zzadz itself is narrowed by
        // zzaao and flipped by zzacn. The next XOR combines both versions, so the order fixes
        // which zzadz each step reads.
        this.state.zzadb = this.state.zzadz & (~this.state.zzaag);
        this.state.zzadz = this.state.zzaao & this.state.zzadz;
        this.state.zzadz = this.state.zzacn ^ this.state.zzadz;
        this.state.zzadb = this.state.zzadz ^ this.state.zzadb;
        this.state.zzacj = this.state.zzadb ^ this.state.zzacj;
        this.state.zzacs = this.state.zzacj ^ this.state.zzacs;
        this.state.zzzn = this.state.zzacs ^ this.state.zzzn;
        this.state.zzact = this.state.zzadz ^ this.state.zzact;
        this.state.zzadu = this.state.zzact ^ this.state.zzadu;
        // zzact is rebuilt from zzaag & ~zzabm and flipped by zzacw. It then flips zzady, the
        // result is cleared where zzaaw is 1 and combined with zzadu, and that word is folded into
        // zzzl.
        this.state.zzact = this.state.zzaag & (~this.state.zzabm);
        this.state.zzact = this.state.zzacw ^ this.state.zzact;
        this.state.zzady = this.state.zzact ^ this.state.zzady;
        this.state.zzady = this.state.zzady & (~this.state.zzaaw);
        this.state.zzady = this.state.zzadu ^ this.state.zzady;
        this.state.zzzl = this.state.zzady ^ this.state.zzzl;
        // With zzzt and zzzl both updated, zzady and zzact get their OR and zzadu gets zzzl &
        // ~zzzt, for use once zzaab and zzzd are known. With zzzt = 0b1100 and zzzl = 0b1010:
        // zzady = zzact = 0b1110 and zzadu = 0b0010.
        this.state.zzady = this.state.zzzt | this.state.zzzl;
        this.state.zzadu = this.state.zzzl & (~this.state.zzzt);
        this.state.zzact = this.state.zzzt | this.state.zzzl;
        // These are the last reads of entry zzzp. zzzp is overwritten a few steps below to hold a
        // derived word, so moving any read of the entry value past that point would change the
        // result.
        this.state.zzaek = this.state.zzzp & this.state.zzaek;
        this.state.zzaek = this.state.zzaei ^ this.state.zzaek;
        this.state.zzaek = this.state.zzaan & (~this.state.zzaek);
        this.state.zzaek = this.state.zzaea ^ this.state.zzaek;
        this.state.zzacf = this.state.zzaek ^ this.state.zzacf;
        // Folds into zzaak. zzacf is then reused for zzaak ^ zzzm, and the steps up to the zzzx
        // update combine zzaak, zzzm, zzabg, zzze and zzaac.
        this.state.zzaak = this.state.zzacf ^ this.state.zzaak;
        this.state.zzacf = this.state.zzaak ^ this.state.zzzm;
        this.state.zzaea = this.state.zzabg & this.state.zzacf;
        this.state.zzaei = this.state.zzacf | this.state.zzze;
        // zzzp now holds zzabg & ~zzacf, flipped by zzacf and with zzze's bits cleared. This word
        // is read once, when zzaen is built, before zzzp is reassigned again.
        this.state.zzzp = this.state.zzabg & (~this.state.zzacf);
        this.state.zzzp = this.state.zzacf ^ this.state.zzzp;
        this.state.zzzp = this.state.zzzp & (~this.state.zzze);
        this.state.zzacw = this.state.zzabg & this.state.zzacf;
        this.state.zzacw = this.state.zzzm ^ this.state.zzacw;
        this.state.zzacw = this.state.zzacw & this.state.zzaac;
        // zzacf is flipped by zzabg only after the steps that need it as zzaak ^ zzzm. The new
        // value is read when zzacr and zzzu are formed.
        this.state.zzacf = this.state.zzacf ^ this.state.zzabg;
        // zzadz holds zzzm & ~zzaak and is later reused for zzaak & ~zzzm, the two one-sided
        // differences. With zzzm = 0b1100 and zzaak = 0b1010 these are 0b0100 and 0b0010.
        this.state.zzadz = this.state.zzzm & (~this.state.zzaak);
        this.state.zzacs = this.state.zzabg & this.state.zzadz;
        this.state.zzacs = this.state.zzzm ^ this.state.zzacs;
        this.state.zzacs = this.state.zzze | this.state.zzacs;
        this.state.zzacj = this.state.zzabg & this.state.zzadz;
        this.state.zzacj = this.state.zzacj & (~this.state.zzze);
        this.state.zzaea = this.state.zzadz ^ this.state.zzaea;
        this.state.zzaea = this.state.zzaea & (~this.state.zzze);
        this.state.zzadz = this.state.zzaak & (~this.state.zzzm);
        this.state.zzadb = this.state.zzabg & this.state.zzadz;
        this.state.zzacn = this.state.zzze & this.state.zzadb;
        this.state.zzacn = this.state.zzadb ^ this.state.zzacn;
        this.state.zzacn = this.state.zzaac & (~this.state.zzacn);
        this.state.zzacj = this.state.zzadb ^ this.state.zzacj;
        this.state.zzacj = this.state.zzacj & this.state.zzaac;
        // zzacd and zzadz receive the same word, zzabg & zzaak & ~zzzm. zzacd goes into the zzaea
        // chain, and zzadz waits for the zzado XOR just before zzaav is updated.
        this.state.zzacd = this.state.zzabg & this.state.zzadz;
        this.state.zzadz = this.state.zzabg & this.state.zzadz;
        this.state.zzack = this.state.zzabg & (~this.state.zzaak);
        // zzabq = zzaak | zzzm. zzacc then takes zzabg & ~zzabq, the bits of zzabg where zzaak and
        // zzzm are both 0, and zzacr later becomes zzabq & ~zzzm, which equals zzaak & ~zzzm.
        this.state.zzabq = this.state.zzaak | this.state.zzzm;
        this.state.zzacc = this.state.zzabg & this.state.zzabq;
        this.state.zzacs = this.state.zzacc ^ this.state.zzacs;
        this.state.zzacc = this.state.zzabg & (~this.state.zzabq);
        this.state.zzacr = this.state.zzze | this.state.zzacc;
        this.state.zzacr = this.state.zzacf ^ this.state.zzacr;
        this.state.zzacj = this.state.zzacr ^ this.state.zzacj;
        this.state.zzacr = this.state.zzabq & (~this.state.zzzm);
        this.state.zzacd = this.state.zzacr ^ this.state.zzacd;
        this.state.zzaea = this.state.zzacd ^ this.state.zzaea;
        this.state.zzaea = this.state.zzaac & (~this.state.zzaea);
        this.state.zzaea = this.state.zzacs ^ this.state.zzaea;
        this.state.zzack = this.state.zzacr ^ this.state.zzack;
        this.state.zzack = this.state.zzze & (~this.state.zzack);
        // zzaeq and zzaeo enter with their entry values. The result is folded into zzzx, and the
        // steps after it take apart zzzx against zzaaf and zzzh.
        this.state.zzaeq = this.state.zzaak & this.state.zzaeq;
        this.state.zzaeq = this.state.zzaeo ^ this.state.zzaeq;
        this.state.zzzx = this.state.zzaeq ^ this.state.zzzx;
        this.state.zzaeq = this.state.zzzx & (~this.state.zzaaf);
        this.state.zzaeo = this.state.zzaeq & (~this.state.zzzh);
        this.state.zzaeq = this.state.zzaeq ^ this.state.zzzh;
        this.state.zzacs = this.state.zzaaf & this.state.zzzx;
        this.state.zzacd = this.state.zzzx & (~this.state.zzacs);
        this.state.zzaef = this.state.zzacd ^ this.state.zzaef;
        this.state.zzacd = this.state.zzacs ^ this.state.zzzh;
        this.state.zzaem = this.state.zzacs & (~this.state.zzzh);
        this.state.zzaem = this.state.zzacs ^ this.state.zzaem;
        // zzacs is rebuilt as zzaaf ^ (zzzh | zzzx). With zzaaf = 0b1100, zzzh = 0b1010 and zzzx =
        // 0b0110: 0b1100 ^ 0b1110 = 0b0010.
        this.state.zzacs = this.state.zzzh | this.state.zzzx;
        this.state.zzacs = this.state.zzaaf ^ this.state.zzacs;
        this.state.zzadq = this.state.zzaaf & (~this.state.zzzx);
        this.state.zzaeo = this.state.zzadq ^ this.state.zzaeo;
        this.state.zzadq = this.state.zzzx & (~this.state.zzzh);
        this.state.zzadq = this.state.zzzx ^ this.state.zzadq;
        this.state.zzadf = this.state.zzaaf ^ this.state.zzzx;
        this.state.zzadn = this.state.zzadf & (~this.state.zzzh);
        this.state.zzadl = this.state.zzzx | this.state.zzaaf;
        this.state.zzabz = this.state.zzadl ^ this.state.zzabz;
        this.state.zzadp = this.state.zzadl & (~this.state.zzzh);
        this.state.zzadp = this.state.zzzx ^ this.state.zzadp;
        this.state.zzadn = this.state.zzadl ^ this.state.zzadn;
        // zzadl and zzaed both take zzzh | zzzx. zzadl has already served as zzzx | zzaaf for
        // three steps and is simply replaced. zzaed is flipped by zzadf, which at this point is
        // zzaaf ^ zzzx.
        this.state.zzadl = this.state.zzzh | this.state.zzzx;
        this.state.zzaed = this.state.zzzh | this.state.zzzx;
        this.state.zzaed = this.state.zzadf ^ this.state.zzaed;
        // zzadf is reused. zzabg & ~zzaak flipped by zzaak gives zzaak | zzabg, since the two
        // parts share no bits. With zzabg = 0b1100 and zzaak = 0b1010: 0b0100 ^ 0b1010 = 0b1110.
        // The word then feeds zzack and zzadk, and after the zzze, zzaac and zzzu masks it is
        // folded into zzaab.
        this.state.zzadf = this.state.zzabg & (~this.state.zzaak);
        this.state.zzadf = this.state.zzaak ^ this.state.zzadf;
        this.state.zzack = this.state.zzadf ^ this.state.zzack;
        this.state.zzadk = this.state.zzze & this.state.zzadf;
        this.state.zzadk = this.state.zzadf ^ this.state.zzadk;
        this.state.zzadf = this.state.zzadf | this.state.zzze;
        this.state.zzadf = this.state.zzacc ^ this.state.zzadf;
        this.state.zzadf = this.state.zzaac & (~this.state.zzadf);
        this.state.zzadf = this.state.zzack ^ this.state.zzadf;
        this.state.zzadf = this.state.zzzu & this.state.zzadf;
        this.state.zzadf = this.state.zzaea ^ this.state.zzadf;
        this.state.zzaab = this.state.zzadf ^ this.state.zzaab;
        // zzact, set to zzzt | zzzl above, also takes every bit of the new zzaab. It is used when
        // zzacx is combined after zzzd is known.
        this.state.zzact = this.state.zzaab | this.state.zzact;
        // zzabr and zzadx enter with their entry values. The word is folded into zzzj, after which
        // both fields are reused for combinations of zzaaf, zzabl and zzabd with the new zzzj.
        this.state.zzabr = this.state.zzaak & (~this.state.zzabr);
        this.state.zzabr = this.state.zzadx ^ this.state.zzabr;
        this.state.zzzj = this.state.zzabr ^ this.state.zzzj;
        this.state.zzabr = this.state.zzaaf & this.state.zzzj;
        this.state.zzadx = this.state.zzabr & (~this.state.zzabd);
        this.state.zzadx = this.state.zzabr ^ this.state.zzadx;
        this.state.zzabr = this.state.zzabl & this.state.zzzj;
        // zzadf and zzaea both take zzabd | zzzj. zzadf is then flipped by zzaaf & ~zzzj, while
        // zzaea keeps its copy until zzabs flips it after the zzaav update.
        this.state.zzadf = this.state.zzabd | this.state.zzzj;
        this.state.zzaea = this.state.zzabd | this.state.zzzj;
        this.state.zzack = this.state.zzaaf & (~this.state.zzzj);
        this.state.zzadf = this.state.zzack ^ this.state.zzadf;
        this.state.zzack = this.state.zzaaf & this.state.zzzj;
        this.state.zzacc = this.state.zzzj & (~this.state.zzabd);
        // zzaen starts as zzabg & ~zzaak. Through zzacy it is masked by zzaac, flipped by zzadk
        // and replaced by zzzu & ~zzacy, and that word is held until the zzaav update. zzaen is
        // then cleared where zzze is 1 and developed into the word folded into zzaap.
        this.state.zzaen = this.state.zzabg & (~this.state.zzaak);
        this.state.zzacy = this.state.zzze & (~this.state.zzaen);
        this.state.zzacy = this.state.zzaak ^ this.state.zzacy;
        this.state.zzacy = this.state.zzaac & this.state.zzacy;
        this.state.zzacy = this.state.zzadk ^ this.state.zzacy;
        this.state.zzacy = this.state.zzzu & (~this.state.zzacy);
        this.state.zzaen = this.state.zzaen & (~this.state.zzze);
        this.state.zzaen = this.state.zzadb ^ this.state.zzaen;
        this.state.zzaen = this.state.zzaac & (~this.state.zzaen);
        this.state.zzaen = this.state.zzzp ^ this.state.zzaen;
        this.state.zzaen = this.state.zzzu & this.state.zzaen;
        this.state.zzaen = this.state.zzacj ^ this.state.zzaen;
        this.state.zzaap = this.state.zzaen ^ this.state.zzaap;
        // zzaen is reused for zzabf ^ zzaap, and zzacj takes that word with zzabn's bits cleared.
        // zzacj is flipped by zzads once zzzd exists.
        this.state.zzaen = this.state.zzabf ^ this.state.zzaap;
        this.state.zzacj = this.state.zzaen & (~this.state.zzabn);
        this.state.zzzp = this.state.zzabl & this.state.zzaap;
        this.state.zzadb = this.state.zzzj ^ this.state.zzaap;
        this.state.zzadk = this.state.zzadb ^ this.state.zzabl;
        this.state.zzacx = this.state.zzabl & (~this.state.zzadb);
        this.state.zzacx = this.state.zzzj ^ this.state.zzacx;
        this.state.zzads = this.state.zzaap | this.state.zzabf;
        this.state.zzaer = this.state.zzabn | this.state.zzaap;
        // The words built from zzaap, zzzj, zzabl and zzzz in this stretch are held until zzzr is
        // updated, and zzzr and zzaah then choose among them. With zzaap = 0b1100 and zzzj =
        // 0b1010: zzaep = 0b0100, zzaes = zzaap & ~zzaep = 0b1000, zzaeu = 0b0010, and zzaex =
        // zzaap | zzaeu = 0b1110 before zzabl narrows it.
        this.state.zzaep = this.state.zzaap & (~this.state.zzzj);
        this.state.zzzp = this.state.zzaep ^ this.state.zzzp;
        this.state.zzada = this.state.zzabl & this.state.zzaep;
        this.state.zzada = this.state.zzaap ^ this.state.zzada;
        this.state.zzade = this.state.zzabl & (~this.state.zzaep);
        this.state.zzade = this.state.zzzj ^ this.state.zzade;
        this.state.zzade = this.state.zzzz & this.state.zzade;
        this.state.zzaes = this.state.zzaap & (~this.state.zzaep);
        this.state.zzaet = this.state.zzzj & this.state.zzaap;
        this.state.zzaet = this.state.zzabl & this.state.zzaet;
        this.state.zzaeu = this.state.zzzj & (~this.state.zzaap);
        this.state.zzaev = this.state.zzabl & (~this.state.zzaeu);
        this.state.zzaev = this.state.zzadb ^ this.state.zzaev;
        this.state.zzaew = this.state.zzabl & (~this.state.zzaeu);
        this.state.zzaex = this.state.zzaap | this.state.zzaeu;
        this.state.zzaey = this.state.zzabl & this.state.zzaex;
        this.state.zzaex = this.state.zzabl & this.state.zzaex;
        this.state.zzaex = this.state.zzaep ^ this.state.zzaex;
        this.state.zzaex = this.state.zzzz & this.state.zzaex;
        // zzaez, zzafa and zzafc each start from zzabl & zzaeu but follow different paths, so the
        // AND is recomputed for each. zzadb recomputes it once more to flip zzaes.
        this.state.zzaez = this.state.zzabl & this.state.zzaeu;
        this.state.zzaez = this.state.zzzz & (~this.state.zzaez);
        this.state.zzafa = this.state.zzabl & this.state.zzaeu;
        this.state.zzafa = this.state.zzaeu ^ this.state.zzafa;
        this.state.zzafa = this.state.zzzz & (~this.state.zzafa);
        this.state.zzafb = this.state.zzabl & (~this.state.zzaeu);
        this.state.zzafb = this.state.zzaeu ^ this.state.zzafb;
        this.state.zzafc = this.state.zzabl & this.state.zzaeu;
        this.state.zzafc = this.state.zzadb ^ this.state.zzafc;
        this.state.zzadb = this.state.zzabl & this.state.zzaeu;
        this.state.zzadb = this.state.zzaes ^ this.state.zzadb;
        // zzaes is replaced only after the zzadb step has read it. The new zzaes is zzaap &
        // ~zzabl, masked by zzzz. With zzaap = 0b1100 and zzabl = 0b1010: the AND is 0b1000 and
        // the XOR gives 0b0100.
        this.state.zzaes = this.state.zzabl & this.state.zzaap;
        this.state.zzaes = this.state.zzaap ^ this.state.zzaes;
        this.state.zzaes = this.state.zzzz & this.state.zzaes;
        // zzafd = zzzj | zzaap flips zzaew before zzafd itself is replaced by zzaap ^ (zzabl &
        // ~zzafd). Both results are read after zzzr is updated.
        this.state.zzafd = this.state.zzzj | this.state.zzaap;
        this.state.zzaew = this.state.zzafd ^ this.state.zzaew;
        this.state.zzafd = this.state.zzabl & (~this.state.zzafd);
        this.state.zzafd = this.state.zzaap ^ this.state.zzafd;
        // zzabx and zzacu enter with their entry values. The word is folded into zzabh, which,
        // with zzzf, zzaal and zzaad, drives the block producing zzaam, zzzc, zzzq and the zzadd
        // word.
        this.state.zzabx = this.state.zzabx & this.state.zzaak;
        this.state.zzabx = this.state.zzacu ^ this.state.zzabx;
        this.state.zzabh = this.state.zzabx ^ this.state.zzabh;
        // zzace, last set as zzabe ^ (zzaao & ~zzace), is ORed with the new zzabh and flipped by
        // zzaca. It returns in the zzadd chain below.
        this.state.zzace = this.state.zzabh | this.state.zzace;
        this.state.zzace = this.state.zzaca ^ this.state.zzace;
        // zzabx = zzabh & ~zzaal. zzacu becomes zzabx ^ (zzabx & ~zzaad), which is zzabx & zzaad.
        // With zzabx = 0b1100 and zzaad = 0b1010: zzabx & ~zzaad = 0b0100 and zzacu = 0b1000.
        this.state.zzabx = this.state.zzabh & (~this.state.zzaal);
        this.state.zzacu = this.state.zzabx & (~this.state.zzaad);
        this.state.zzacu = this.state.zzabx ^ this.state.zzacu;
        this.state.zzafe = this.state.zzacu | this.state.zzzf;
        this.state.zzabx = this.state.zzaad | this.state.zzabx;
        this.state.zzabx = this.state.zzabh ^ this.state.zzabx;
        this.state.zzabx = this.state.zzzf & (~this.state.zzabx);
        this.state.zzacq = this.state.zzabh & (~this.state.zzacq);
        this.state.zzacq = this.state.zzabt ^ this.state.zzacq;
        this.state.zzacq = this.state.zzzf & this.state.zzacq;
        this.state.zzabs = this.state.zzabh & (~this.state.zzabs);
        this.state.zzabs = this.state.zzaca ^ this.state.zzabs;
        this.state.zzacq = this.state.zzabs ^ this.state.zzacq;
        // zzadm holds the word built after the zzaar update, zzaee ^ (zzaar | zzacp). zzabt ends
        // XORed with zzzf and waits for the zzacm chain.
        this.state.zzabt = this.state.zzabh & (~this.state.zzaaz);
        this.state.zzabt = this.state.zzadm ^ this.state.zzabt;
        this.state.zzabt = this.state.zzabt ^ this.state.zzzf;
        // The zzaeh word from after the zzaar update is split by zzabh: zzaeh & ~zzabh goes into
        // zzaff, and zzabh & zzaeh replaces zzaeh. The first step has to read zzaeh before the
        // second overwrites it.
        this.state.zzaff = this.state.zzaeh & (~this.state.zzabh);
        this.state.zzaff = this.state.zzacm ^ this.state.zzaff;
        this.state.zzaeh = this.state.zzabh & this.state.zzaeh;
        this.state.zzaeh = this.state.zzadh ^ this.state.zzaeh;
        this.state.zzado = this.state.zzado & this.state.zzabh;
        this.state.zzado = this.state.zzacp ^ this.state.zzado;
        this.state.zzado = this.state.zzzf | this.state.zzado;
        this.state.zzado = this.state.zzaff ^ this.state.zzado;
        this.state.zzacm = this.state.zzabh & this.state.zzacm;
        this.state.zzacm = this.state.zzadj ^ this.state.zzacm;
        this.state.zzacm = this.state.zzacm & (~this.state.zzzf);
        this.state.zzadj = this.state.zzabh | this.state.zzzf;
        this.state.zzadj = this.state.zzacu ^ this.state.zzadj;
        // zzaee, last set as zzaaz ^ (zzaaj & ~zzaar), is masked by zzabh, widened by zzzf and
        // zzaab, and folded into zzaam. Right after, zzaee is reused for zzaal & zzabh.
        this.state.zzaee = this.state.zzaee & this.state.zzabh;
        this.state.zzaee = this.state.zzzf | this.state.zzaee;
        this.state.zzaee = this.state.zzaeh ^ this.state.zzaee;
        this.state.zzaee = this.state.zzaab | this.state.zzaee;
        this.state.zzaee = this.state.zzacq ^ this.state.zzaee;
        // Folds into zzaam. Every zzaam mask in the zzabc block used its entry value; the splits
        // by zzzw and zzaae below use the new one.
        this.state.zzaam = this.state.zzaee ^ this.state.zzaam;
        this.state.zzaee = this.state.zzaal & this.state.zzabh;
        // Four copies of zzaee & ~zzaad, that is zzaal & zzabh & ~zzaad, go into zzacq, zzaeh,
        // zzaff and zzacu. zzaff is finished at once and the others change later, so the copies
        // keep the branches apart.
        this.state.zzacq = this.state.zzaee & (~this.state.zzaad);
        this.state.zzaeh = this.state.zzaee & (~this.state.zzaad);
        this.state.zzaff = this.state.zzaee & (~this.state.zzaad);
        this.state.zzaff = this.state.zzaff & (~this.state.zzzf);
        this.state.zzaff = this.state.zzacu ^ this.state.zzaff;
        this.state.zzacu = this.state.zzaee & (~this.state.zzaad);
        // zzacp is reused for zzabh ^ zzaal. It feeds the next three steps and two later XORs
        // before it is reused again for zzzf & zzafi.
        this.state.zzacp = this.state.zzabh ^ this.state.zzaal;
        this.state.zzacq = this.state.zzacp ^ this.state.zzacq;
        this.state.zzacq = this.state.zzzf & this.state.zzacq;
        this.state.zzafg = this.state.zzacp & (~this.state.zzaad);
        this.state.zzafh = this.state.zzacp ^ this.state.zzaad;
        this.state.zzabx = this.state.zzafh ^ this.state.zzabx;
        this.state.zzafh = this.state.zzadg & this.state.zzabh;
        this.state.zzafh = this.state.zzadh ^ this.state.zzafh;
        this.state.zzadg = this.state.zzadg & this.state.zzabh;
        this.state.zzadg = this.state.zzacg ^ this.state.zzadg;
        this.state.zzadg = this.state.zzadg | this.state.zzzf;
        this.state.zzadg = this.state.zzafh ^ this.state.zzadg;
        this.state.zzadg = this.state.zzadg & (~this.state.zzaab);
        // zzafh = zzaal & ~zzabh, and zzacg = zzaal & ~zzafh, which equals zzaal & zzabh. With
        // zzaal = 0b1100 and zzabh = 0b1010: zzafh = 0b0100 and zzacg = 0b1000. zzacg then flips
        // zzaej and zzaeh.
        this.state.zzafh = this.state.zzaal & (~this.state.zzabh);
        this.state.zzacg = this.state.zzaal & (~this.state.zzafh);
        this.state.zzaej = this.state.zzacg ^ this.state.zzaej;
        this.state.zzaeh = this.state.zzacg ^ this.state.zzaeh;
        this.state.zzadh = this.state.zzzf & (~this.state.zzaeh);
        this.state.zzaeg = this.state.zzaeh ^ this.state.zzaeg;
        // zzaad | zzacg is computed twice into zzaeh. The first result is flipped by zzacp and
        // folded into zzacq before the second computation overwrites zzaeh, so the OR has to be
        // recomputed.
        this.state.zzaeh = this.state.zzaad | this.state.zzacg;
        this.state.zzaeh = this.state.zzacp ^ this.state.zzaeh;
        this.state.zzacq = this.state.zzaeh ^ this.state.zzacq;
        this.state.zzaeh = this.state.zzaad | this.state.zzacg;
        this.state.zzaeh = this.state.zzaal ^ this.state.zzaeh;
        this.state.zzaeh = this.state.zzzf & (~this.state.zzaeh);
        this.state.zzaeh = this.state.zzaej ^ this.state.zzaeh;
        this.state.zzacg = this.state.zzaad | this.state.zzacg;
        this.state.zzacg = this.state.zzaee ^ this.state.zzacg;
        this.state.zzach = this.state.zzacg ^ this.state.zzach;
        this.state.zzaee = this.state.zzafh & (~this.state.zzaad);
        this.state.zzaee = this.state.zzaal ^ this.state.zzaee;
        this.state.zzaej = this.state.zzzf | this.state.zzaee;
        this.state.zzaej = this.state.zzaal ^ this.state.zzaej;
        this.state.zzaee = this.state.zzzf & this.state.zzaee;
        this.state.zzafi = this.state.zzafh ^ this.state.zzaad;
        this.state.zzabu = this.state.zzafi ^ this.state.zzabu;
        this.state.zzafi = this.state.zzaad | this.state.zzafh;
        this.state.zzafi = this.state.zzacp ^ this.state.zzafi;
        // zzacp now holds (zzzf & zzafi) | zzzn, where zzafi is zzacp ^ (zzaad | zzafh) from the
        // step above. It waits until zzzv is known and is then folded into zzaau.
        this.state.zzacp = this.state.zzzf & this.state.zzafi;
        this.state.zzacp = this.state.zzzn | this.state.zzacp;
        this.state.zzaee = this.state.zzafi ^ this.state.zzaee;
        // zzaci, last set from zzaee and zzabs after the zzaar update, is ORed with zzabh, flipped
        // by zzadm, cleared where zzzf is 1 and flipped by zzabs. Together with zzadg it gives the
        // word folded into zzzc.
        this.state.zzaci = this.state.zzabh | this.state.zzaci;
        this.state.zzaci = this.state.zzadm ^ this.state.zzaci;
        this.state.zzaci = this.state.zzaci & (~this.state.zzzf);
        this.state.zzaci = this.state.zzabs ^ this.state.zzaci;
        this.state.zzadg = this.state.zzaci ^ this.state.zzadg;
        this.state.zzzc = this.state.zzadg ^ this.state.zzzc;
        // After zzzc is updated, zzadg is reused for zzafh ^ (zzaad | zzabh). zzafh then becomes
        // zzabh | zzaal, which flips zzacu and zzafe and feeds zzafg. zzafh is finally reassigned
        // to zzadg ^ (zzzf & ~zzafh), which must come after those three reads.
        this.state.zzadg = this.state.zzaad | this.state.zzabh;
        this.state.zzadg = this.state.zzafh ^ this.state.zzadg;
        this.state.zzafh = this.state.zzabh | this.state.zzaal;
        this.state.zzacu = this.state.zzafh ^ this.state.zzacu;
        this.state.zzadh = this.state.zzacu ^ this.state.zzadh;
        this.state.zzafe = this.state.zzafh ^ this.state.zzafe;
        this.state.zzafg = this.state.zzafh ^ this.state.zzafg;
        this.state.zzafg = this.state.zzzf & (~this.state.zzafg);
        this.state.zzafg = this.state.zzacg ^ this.state.zzafg;
        this.state.zzafh = this.state.zzzf & (~this.state.zzafh);
        this.state.zzafh = this.state.zzadg ^ this.state.zzafh;
        // zzabv still holds zzaaj & ~zzaar. Masked by zzabh and combined with zzacm, zzaab and
        // zzabt, it gives the word folded into zzzq. zzzq is read again below, and on the next
        // call at the method's start.
        this.state.zzabv = this.state.zzabv & this.state.zzabh;
        this.state.zzacm = this.state.zzabv ^ this.state.zzacm;
        this.state.zzacm = this.state.zzaab | this.state.zzacm;
        this.state.zzacm = this.state.zzabt ^ this.state.zzacm;
        this.state.zzzq = this.state.zzacm ^ this.state.zzzq;
        // The zzadd word ends with an XOR by zzzu while zzzu still holds its entry value. zzzu is
        // overwritten a few steps later as scratch, so this step and every zzzu mask above it must
        // stay before that point.
        this.state.zzadd = this.state.zzadd & (~this.state.zzabh);
        this.state.zzadd = this.state.zzaca ^ this.state.zzadd;
        this.state.zzadd = this.state.zzadd & (~this.state.zzzf);
        this.state.zzadd = this.state.zzace ^ this.state.zzadd;
        this.state.zzadd = this.state.zzadd & (~this.state.zzaab);
        this.state.zzadd = this.state.zzado ^ this.state.zzadd;
        this.state.zzadd = this.state.zzadd ^ this.state.zzzu;
        // zzado = zzzm & zzaak. zzace starts from zzzm & ~zzado, which is zzzm & ~zzaak, and is
        // replaced in turn by AND-NOTs with zzabg, zzze and zzaac. zzadz, zzacw and the reused
        // zzzu develop from zzado toward the zzaav update.
        this.state.zzado = this.state.zzzm & this.state.zzaak;
        this.state.zzace = this.state.zzzm & (~this.state.zzado);
        this.state.zzace = this.state.zzabg & (~this.state.zzace);
        this.state.zzace = this.state.zzacr ^ this.state.zzace;
        this.state.zzace = this.state.zzze & (~this.state.zzace);
        this.state.zzace = this.state.zzaac & (~this.state.zzace);
        this.state.zzadz = this.state.zzado ^ this.state.zzadz;
        this.state.zzadz = this.state.zzze | this.state.zzadz;
        this.state.zzadz = this.state.zzaak ^ this.state.zzadz;
        this.state.zzacw = this.state.zzadz ^ this.state.zzacw;
        this.state.zzacw = this.state.zzzu & (~this.state.zzacw);
        // Reuses zzzu as scratch: zzabg & ~zzado, then zzze & ~zzzu, then flipped by zzacf.
        this.state.zzzu = this.state.zzabg & (~this.state.zzado);
        this.state.zzzu = this.state.zzze & (~this.state.zzzu);
        this.state.zzzu = this.state.zzacf ^ this.state.zzzu;
        this.state.zzace = this.state.zzzu ^ this.state.zzace;
        this.state.zzacy = this.state.zzace ^ this.state.zzacy;
        // Folds into zzaav. The steps that follow pair zzaav with zzzj, zzaaf and zzabd, and the
        // block ends by flipping zzaea.
        this.state.zzaav = this.state.zzacy ^ this.state.zzaav;
        // zzacy = zzzj & ~zzaav, and zzadz = zzzj & ~zzacy, which is zzzj & zzaav. With zzzj =
        // 0b1100 and zzaav = 0b1010: zzacy = 0b0100 and zzadz = 0b1000.
        this.state.zzacy = this.state.zzzj & (~this.state.zzaav);
        this.state.zzace = this.state.zzaaf & this.state.zzacy;
        this.state.zzzu = this.state.zzaaf & (~this.state.zzacy);
        this.state.zzzu = this.state.zzzu & (~this.state.zzabd);
        this.state.zzacf = this.state.zzaaf & this.state.zzacy;
        // The zzaby word saved near the start, zzaaf & ~zzabd taken from the then-new zzaaf, is
        // flipped here by zzaaf & zzacy.
        this.state.zzaby = this.state.zzacf ^ this.state.zzaby;
        this.state.zzadz = this.state.zzzj & (~this.state.zzacy);
        this.state.zzacr = this.state.zzaaf & (~this.state.zzadz);
        this.state.zzacc = this.state.zzadz ^ this.state.zzacc;
        this.state.zzaca = this.state.zzabd | this.state.zzadz;
        this.state.zzaca = this.state.zzadz ^ this.state.zzaca;
        this.state.zzacm = this.state.zzadz & (~this.state.zzabd);
        this.state.zzadz = this.state.zzaaf & (~this.state.zzadz);
        this.state.zzabt = this.state.zzaaf & (~this.state.zzacy);
        this.state.zzack = this.state.zzacy ^ this.state.zzack;
        this.state.zzabv = this.state.zzack & (~this.state.zzabd);
        // zzadg = zzaav ^ zzzj is used several times: it flips zzadz on the way into zzacm, gives
        // zzaaf & ~zzadg, flips zzaaf & zzaav into zzacg (which then takes zzabd by XOR), and
        // flips the first zzadm word.
        this.state.zzadg = this.state.zzaav ^ this.state.zzzj;
        this.state.zzadz = this.state.zzadg ^ this.state.zzadz;
        this.state.zzacm = this.state.zzadz ^ this.state.zzacm;
        this.state.zzadz = this.state.zzaaf & (~this.state.zzadg);
        this.state.zzacg = this.state.zzaaf & this.state.zzaav;
        this.state.zzacg = this.state.zzadg ^ this.state.zzacg;
        this.state.zzacg = this.state.zzacg ^ this.state.zzabd;
        // zzacu = zzaav & zzzj. zzaci takes its AND with zzaaf, and zzacu is later narrowed to the
        // same AND, so zzaci must read zzacu first.
        this.state.zzacu = this.state.zzaav & this.state.zzzj;
        this.state.zzaci = this.state.zzaaf & this.state.zzacu;
        this.state.zzacr = this.state.zzacu ^ this.state.zzacr;
        this.state.zzacr = this.state.zzacr & (~this.state.zzabd);
        this.state.zzacr = this.state.zzacf ^ this.state.zzacr;
        this.state.zzacu = this.state.zzaaf & this.state.zzacu;
        // zzacf is set to zzzj | zzaav, and later to zzzj | zzabs, where zzabs = zzaav & ~zzzj.
        // Both ORs are the same word, since zzabs has no bit outside zzaav. With zzzj = 0b1100 and
        // zzaav = 0b1010: zzabs = 0b0010 and both ORs are 0b1110.
        this.state.zzacf = this.state.zzzj | this.state.zzaav;
        this.state.zzace = this.state.zzacf ^ this.state.zzace;
        this.state.zzaci = this.state.zzacf ^ this.state.zzaci;
        this.state.zzaci = this.state.zzabd & (~this.state.zzaci);
        this.state.zzaci = this.state.zzack ^ this.state.zzaci;
        this.state.zzack = this.state.zzaaf & (~this.state.zzacf);
        this.state.zzabs = this.state.zzaav & (~this.state.zzzj);
        // zzadm is computed twice from zzaaf & zzabs. The first is flipped by zzadg and goes into
        // zzzu. The second is flipped by zzacf and replaced by zzabd & ~zzadm before zzack flips
        // it.
        this.state.zzadm = this.state.zzaaf & this.state.zzabs;
        this.state.zzadm = this.state.zzadg ^ this.state.zzadm;
        this.state.zzzu = this.state.zzadm ^ this.state.zzzu;
        this.state.zzadm = this.state.zzaaf & this.state.zzabs;
        this.state.zzadm = this.state.zzacf ^ this.state.zzadm;
        this.state.zzadm = this.state.zzabd & (~this.state.zzadm);
        this.state.zzacf = this.state.zzzj | this.state.zzabs;
        this.state.zzadz = this.state.zzacf ^ this.state.zzadz;
        this.state.zzabv = this.state.zzadz ^ this.state.zzabv;
        this.state.zzack = this.state.zzacf ^ this.state.zzack;
        this.state.zzadz = this.state.zzack & (~this.state.zzabd);
        this.state.zzadz = this.state.zzace ^ this.state.zzadz;
        this.state.zzadm = this.state.zzack ^ this.state.zzadm;
        this.state.zzabt = this.state.zzacf ^ this.state.zzabt;
        this.state.zzabt = this.state.zzabt & (~this.state.zzabd);
        this.state.zzabt = this.state.zzacu ^ this.state.zzabt;
        // zzabs = zzacy ^ (zzaaf & ~zzabs) ends the block and flips zzaea, which still holds zzabd
        // | zzzj from the zzzj step.
        this.state.zzabs = this.state.zzaaf & (~this.state.zzabs);
        this.state.zzabs = this.state.zzacy ^ this.state.zzabs;
        this.state.zzaea = this.state.zzabs ^ this.state.zzaea;
        // zzado, holding zzzm & zzaak, is replaced by zzabg & ~zzado and flipped by zzabq, which
        // still holds zzaak | zzzm. Combined with zzaei and zzacn from the zzaak block, it gives
        // the word folded into zzaat.
        this.state.zzado = this.state.zzabg & (~this.state.zzado);
        this.state.zzado = this.state.zzabq ^ this.state.zzado;
        this.state.zzaei = this.state.zzado ^ this.state.zzaei;
        this.state.zzacn = this.state.zzaei ^ this.state.zzacn;
        this.state.zzacw = this.state.zzacn ^ this.state.zzacw;
        this.state.zzaat = this.state.zzacw ^ this.state.zzaat;
        // The new zzaat now selects among the zzabb and zzzh combinations saved after the zzzh
        // update. Each step ANDs zzaat or ~zzaat with one of them, usually masks by zzaad or
        // zzaal, and the results are merged into zzzw, zzzi and zzaaw. The updated zzabj, through
        // OR or AND-NOT, decides which terms reach those results.
        this.state.zzacw = this.state.zzaat & this.state.zzacb;
        this.state.zzacw = this.state.zzaad | this.state.zzacw;
        this.state.zzacn = this.state.zzaat & this.state.zzacb;
        this.state.zzacn = this.state.zzacl ^ this.state.zzacn;
        this.state.zzaei = this.state.zzaat & (~this.state.zzadr);
        this.state.zzaei = this.state.zzaei & (~this.state.zzaad);
        this.state.zzado = this.state.zzaat & this.state.zzzh;
        this.state.zzado = this.state.zzabb ^ this.state.zzado;
        this.state.zzado = this.state.zzado & (~this.state.zzaad);
        this.state.zzabq = this.state.zzaat & (~this.state.zzabw);
        this.state.zzabq = this.state.zzzh ^ this.state.zzabq;
        // zzacy starts as zzaat & zzael, has zzaad's bits cleared and is flipped by zzacn's
        // current word, so it must read zzacn before zzacn is recomputed from zzaat & zzael,
        // flipped by zzacl and replaced by zzaad & ~zzacn.
        this.state.zzacy = this.state.zzaat & this.state.zzael;
        this.state.zzacy = this.state.zzacy & (~this.state.zzaad);
        this.state.zzacy = this.state.zzacn ^ this.state.zzacy;
        this.state.zzacy = this.state.zzacy | this.state.zzaal;
        this.state.zzacn = this.state.zzaat & this.state.zzael;
        this.state.zzacn = this.state.zzacl ^ this.state.zzacn;
        this.state.zzacn = this.state.zzaad & (~this.state.zzacn);
        this.state.zzabw = this.state.zzaat & (~this.state.zzabw);
        this.state.zzabw = this.state.zzacb ^ this.state.zzabw;
        this.state.zzacu = this.state.zzaat & (~this.state.zzael);
        this.state.zzacz = this.state.zzaat & (~this.state.zzacz);
        this.state.zzacz = this.state.zzzh ^ this.state.zzacz;
        this.state.zzacz = this.state.zzaad | this.state.zzacz;
        this.state.zzacz = this.state.zzabb ^ this.state.zzacz;
        this.state.zzacz = this.state.zzacz & (~this.state.zzaal);
        // zzacf = zzadr ^ (zzaat & zzzh) is split by zzaad into zzack and zzacf. The AND-NOT into
        // zzack must run first, because the next step overwrites zzacf.
        this.state.zzacf = this.state.zzaat & this.state.zzzh;
        this.state.zzacf = this.state.zzadr ^ this.state.zzacf;
        this.state.zzack = this.state.zzaad & (~this.state.zzacf);
        this.state.zzacf = this.state.zzaad & this.state.zzacf;
        // zzacl is flipped by zzaat here, so the later reads in zzacf, zzace, zzadg and zzacb see
        // zzacl ^ zzaat instead of the saved zzzh & ~zzabb.
        this.state.zzacl = this.state.zzacl ^ this.state.zzaat;
        this.state.zzacf = this.state.zzacl ^ this.state.zzacf;
        this.state.zzace = this.state.zzacl & (~this.state.zzaad);
        this.state.zzadg = this.state.zzaad | this.state.zzacl;
        this.state.zzadg = this.state.zzabq ^ this.state.zzadg;
        // zzabq = zzaat & zzadr is used for zzafi before zzaad, zzabb and zzaal reshape it. zzadr
        // is then replaced by zzaat & zzadr flipped by zzacb, and zzacb by that word with zzaad's
        // bits cleared, flipped by zzacl.
        this.state.zzabq = this.state.zzaat & this.state.zzadr;
        this.state.zzafi = this.state.zzabq & (~this.state.zzaad);
        this.state.zzafi = this.state.zzacu ^ this.state.zzafi;
        this.state.zzafi = this.state.zzabj | this.state.zzafi;
        this.state.zzabq = this.state.zzabq & (~this.state.zzaad);
        this.state.zzabq = this.state.zzabb ^ this.state.zzabq;
        this.state.zzabq = this.state.zzabq & (~this.state.zzaal);
        this.state.zzadr = this.state.zzaat & this.state.zzadr;
        this.state.zzadr = this.state.zzacb ^ this.state.zzadr;
        this.state.zzacb = this.state.zzadr & (~this.state.zzaad);
        this.state.zzacb = this.state.zzacl ^ this.state.zzacb;
        this.state.zzabq = this.state.zzacb ^ this.state.zzabq;
        this.state.zzacw = this.state.zzadr ^ this.state.zzacw;
        this.state.zzacy = this.state.zzacw ^ this.state.zzacy;
        this.state.zzafi = this.state.zzacy ^ this.state.zzafi;
        // Folds into zzzw. The next three steps split zzaam by the new zzzw, and those words are
        // held until zzaae is updated.
        this.state.zzzw = this.state.zzafi ^ this.state.zzzw;
        this.state.zzafi = this.state.zzaam & (~this.state.zzzw);
        this.state.zzacy = this.state.zzaam & this.state.zzzw;
        this.state.zzacw = this.state.zzaam & (~this.state.zzzw);
        this.state.zzacn = this.state.zzadr ^ this.state.zzacn;
        this.state.zzacn = this.state.zzaal | this.state.zzacn;
        this.state.zzacn = this.state.zzacf ^ this.state.zzacn;
        // zzadi, zzaad | zzacl from right after zzaad was updated, is flipped by zzzh ^ (zzaat &
        // zzabb) and folded into zzacz. zzadi is then reused for zzael ^ zzaat, which feeds both
        // the zzack and zzado chains.
        this.state.zzacf = this.state.zzaat & this.state.zzabb;
        this.state.zzacf = this.state.zzzh ^ this.state.zzacf;
        this.state.zzadi = this.state.zzacf ^ this.state.zzadi;
        this.state.zzacz = this.state.zzadi ^ this.state.zzacz;
        this.state.zzadi = this.state.zzael ^ this.state.zzaat;
        this.state.zzack = this.state.zzadi ^ this.state.zzack;
        this.state.zzack = this.state.zzack & (~this.state.zzaal);
        this.state.zzack = this.state.zzaei ^ this.state.zzack;
        this.state.zzack = this.state.zzack | this.state.zzabj;
        this.state.zzack = this.state.zzabq ^ this.state.zzack;
        this.state.zzack = this.state.zzack ^ this.state.zzabg;
        this.state.zzado = this.state.zzadi ^ this.state.zzado;
        this.state.zzado = this.state.zzado | this.state.zzaal;
        this.state.zzado = this.state.zzadg ^ this.state.zzado;
        this.state.zzado = this.state.zzado & (~this.state.zzabj);
        this.state.zzado = this.state.zzacn ^ this.state.zzado;
        // Folds into zzzi. zzzi is read again only after zzaao is updated, when the two are
        // paired.
        this.state.zzzi = this.state.zzado ^ this.state.zzzi;
        this.state.zzado = this.state.zzaat & (~this.state.zzzh);
        this.state.zzado = this.state.zzael ^ this.state.zzado;
        this.state.zzace = this.state.zzado ^ this.state.zzace;
        this.state.zzace = this.state.zzace | this.state.zzaal;
        this.state.zzace = this.state.zzabw ^ this.state.zzace;
        this.state.zzace = this.state.zzace | this.state.zzabj;
        this.state.zzace = this.state.zzacz ^ this.state.zzace;
        // Folds into zzaaw; every zzaaw mask in this method has already used the entry value.
        this.state.zzaaw = this.state.zzace ^ this.state.zzaaw;
        // zzadt and zzadv enter with their entry values. The result goes into zzaax, which masks
        // four later terms once zzzd is known.
        this.state.zzadt = this.state.zzaak & (~this.state.zzadt);
        this.state.zzadt = this.state.zzadv ^ this.state.zzadt;
        this.state.zzaax = this.state.zzadt ^ this.state.zzaax;
        // zzaeb, still zzabj | zzacf from the start of the method, is flipped by zzaek from the
        // zzzp-gated chain and folded into zzaay. zzaeb is then reused for zzaaq ^ zzaay.
        this.state.zzaeb = this.state.zzaek ^ this.state.zzaeb;
        this.state.zzaay = this.state.zzaeb ^ this.state.zzaay;
        this.state.zzaeb = this.state.zzaaq ^ this.state.zzaay;
        // Pairs the new zzaay with zzaaq, zzaai, zzze, zzabg and zzaaa. zzaaa is read in this
        // block with its entry value in several AND-NOT and OR masks and is updated only after
        // zzzv is known, so these steps must come before that update.
        this.state.zzaek = this.state.zzaai & this.state.zzaeb;
        this.state.zzaek = this.state.zzze & this.state.zzaek;
        this.state.zzaek = this.state.zzaco ^ this.state.zzaek;
        this.state.zzadt = this.state.zzaai & this.state.zzaeb;
        this.state.zzadv = this.state.zzaeb ^ this.state.zzaai;
        this.state.zzabo = this.state.zzadv ^ this.state.zzabo;
        this.state.zzadv = this.state.zzze & (~this.state.zzadv);
        this.state.zzadv = this.state.zzacv ^ this.state.zzadv;
        this.state.zzadv = this.state.zzadv & (~this.state.zzaaa);
        this.state.zzadv = this.state.zzaay ^ this.state.zzadv;
        this.state.zzadv = this.state.zzadv & (~this.state.zzabg);
        this.state.zzadw = this.state.zzaay ^ this.state.zzadw;
        this.state.zzace = this.state.zzze & (~this.state.zzadw);
        this.state.zzace = this.state.zzaco ^ this.state.zzace;
        this.state.zzace = this.state.zzace & (~this.state.zzaaa);
        this.state.zzadw = this.state.zzze & this.state.zzadw;
        // zzaco starts as zzaai & ~zzaay, and zzacz becomes zzaaq | zzaay. That OR feeds zzabw and
        // zzaco before zzacz is narrowed to zzaai & ~zzacz, so both must read it first.
        this.state.zzaco = this.state.zzaai & (~this.state.zzaay);
        this.state.zzacz = this.state.zzaaq | this.state.zzaay;
        this.state.zzabw = this.state.zzaai & (~this.state.zzacz);
        this.state.zzabw = this.state.zzaay ^ this.state.zzabw;
        this.state.zzaco = this.state.zzacz ^ this.state.zzaco;
        this.state.zzaco = this.state.zzze & (~this.state.zzaco);
        this.state.zzacz = this.state.zzaai & (~this.state.zzacz);
        this.state.zzacz = this.state.zzaeb ^ this.state.zzacz;
        this.state.zzacz = this.state.zzacz & (~this.state.zzze);
        // zzado = zzaay & ~zzaaq, and zzael = zzaay & ~zzado, which is zzaay & zzaaq. With zzaay =
        // 0b1100 and zzaaq = 0b1010: zzado = 0b0100 and zzael = 0b1000. zzael is kept for zzadt
        // just before the zzzd update.
        this.state.zzado = this.state.zzaay & (~this.state.zzaaq);
        this.state.zzael = this.state.zzaay & (~this.state.zzado);
        this.state.zzacn = this.state.zzaai & (~this.state.zzado);
        this.state.zzacn = this.state.zzaaq ^ this.state.zzacn;
        this.state.zzacn = this.state.zzze & (~this.state.zzacn);
        this.state.zzacn = this.state.zzabw ^ this.state.zzacn;
        this.state.zzacn = this.state.zzacn & (~this.state.zzaaa);
        this.state.zzabw = this.state.zzaai & this.state.zzado;
        this.state.zzabw = this.state.zzado ^ this.state.zzabw;
        this.state.zzadw = this.state.zzabw ^ this.state.zzadw;
        this.state.zzadw = this.state.zzaaa | this.state.zzadw;
        // zzadc enters with its entry value. Shortly after, zzadc is reused for zzaay | zzacv and
        // kept for zzafe and zzadt.
        this.state.zzadc = this.state.zzado ^ this.state.zzadc;
        this.state.zzaco = this.state.zzadc ^ this.state.zzaco;
        this.state.zzaco = this.state.zzaco & (~this.state.zzaaa);
        this.state.zzaco = this.state.zzaek ^ this.state.zzaco;
        this.state.zzaco = this.state.zzaco & (~this.state.zzabg);
        this.state.zzado = this.state.zzaai & (~this.state.zzado);
        this.state.zzado = this.state.zzaeb ^ this.state.zzado;
        this.state.zzaeb = this.state.zzze & (~this.state.zzado);
        this.state.zzaeb = this.state.zzacv ^ this.state.zzaeb;
        this.state.zzaeb = this.state.zzaaa & (~this.state.zzaeb);
        this.state.zzado = this.state.zzze & this.state.zzado;
        // zzacv, read twice above with its entry value, is replaced by zzaaq & ~zzaay, the mirror
        // of zzado.
        this.state.zzacv = this.state.zzaaq & (~this.state.zzaay);
        this.state.zzaek = this.state.zzze & this.state.zzacv;
        this.state.zzaek = this.state.zzacv ^ this.state.zzaek;
        this.state.zzaek = this.state.zzaek & (~this.state.zzaaa);
        this.state.zzadc = this.state.zzaay | this.state.zzacv;
        this.state.zzabw = this.state.zzaai & this.state.zzadc;
        this.state.zzabw = this.state.zzacv ^ this.state.zzabw;
        this.state.zzabw = this.state.zzabw & (~this.state.zzze);
        this.state.zzabw = this.state.zzaaa | this.state.zzabw;
        this.state.zzabw = this.state.zzabo ^ this.state.zzabw;
        this.state.zzaco = this.state.zzabw ^ this.state.zzaco;
        // Folds into zzzv. The next steps use zzzv to choose, per bit, whether words saved in the
        // zzabh block pass: AND-NOT by zzzv keeps them only where zzzv is 0, and OR with zzzv
        // forces those bits to 1. The merged words go into zzaau, zzaaa, zzaas and zzaao.
        this.state.zzzv = this.state.zzaco ^ this.state.zzzv;
        this.state.zzaeh = this.state.zzaeh & (~this.state.zzzv);
        this.state.zzaeh = this.state.zzabx ^ this.state.zzaeh;
        this.state.zzacp = this.state.zzaeh ^ this.state.zzacp;
        this.state.zzaau = this.state.zzacp ^ this.state.zzaau;
        this.state.zzaej = this.state.zzzv | this.state.zzaej;
        this.state.zzaej = this.state.zzaee ^ this.state.zzaej;
        this.state.zzacq = this.state.zzacq & (~this.state.zzzv);
        this.state.zzacq = this.state.zzadh ^ this.state.zzacq;
        this.state.zzach = this.state.zzzv | this.state.zzach;
        this.state.zzach = this.state.zzabu ^ this.state.zzach;
        this.state.zzaeg = this.state.zzaeg & (~this.state.zzzv);
        this.state.zzaeg = this.state.zzafg ^ this.state.zzaeg;
        // zzzn, folded in right after the zzabm block, acts as the last mask: the OR here sets
        // bits where zzzn is 1, and the AND-NOTs in the next two chains clear them.
        this.state.zzaeg = this.state.zzzn | this.state.zzaeg;
        this.state.zzaeg = this.state.zzaej ^ this.state.zzaeg;
        this.state.zzaaa = this.state.zzaeg ^ this.state.zzaaa;
        this.state.zzafh = this.state.zzzv | this.state.zzafh;
        this.state.zzafh = this.state.zzafe ^ this.state.zzafh;
        this.state.zzafh = this.state.zzafh & (~this.state.zzzn);
        this.state.zzafh = this.state.zzach ^ this.state.zzafh;
        this.state.zzaas = this.state.zzafh ^ this.state.zzaas;
        this.state.zzadj = this.state.zzzv | this.state.zzadj;
        this.state.zzadj = this.state.zzaff ^ this.state.zzadj;
        this.state.zzadj = this.state.zzadj & (~this.state.zzzn);
        this.state.zzadj = this.state.zzacq ^ this.state.zzadj;
        this.state.zzaao = this.state.zzadj ^ this.state.zzaao;
        // With the new zzaao, zzzi & zzaao is taken three times. zzaff becomes zzaao & ~zzzi, and
        // zzach becomes zzaao ^ zzzi ^ zzzq, using the zzzq folded earlier in this call. With
        // zzaao = 0b1100 and zzzi = 0b1010: the AND is 0b1000, zzaff = 0b0100 and zzaao ^ zzzi =
        // 0b0110.
        this.state.zzadj = this.state.zzzi & this.state.zzaao;
        this.state.zzacq = this.state.zzzi & this.state.zzaao;
        this.state.zzaff = this.state.zzzi & this.state.zzaao;
        this.state.zzaff = this.state.zzaao ^ this.state.zzaff;
        this.state.zzafh = this.state.zzzq | this.state.zzaao;
        this.state.zzach = this.state.zzaao ^ this.state.zzzi;
        this.state.zzach = this.state.zzach ^ this.state.zzzq;
        // zzafe = zzaaq ^ (zzaai & zzadc) flips both the zzacz and zzado words from the zzaay
        // block. The zzado branch, through zzaeb and zzadv, is folded into zzzr.
        this.state.zzafe = this.state.zzaai & this.state.zzadc;
        this.state.zzafe = this.state.zzaaq ^ this.state.zzafe;
        this.state.zzacz = this.state.zzafe ^ this.state.zzacz;
        this.state.zzadw = this.state.zzacz ^ this.state.zzadw;
        this.state.zzado = this.state.zzafe ^ this.state.zzado;
        this.state.zzacn = this.state.zzado ^ this.state.zzacn;
        this.state.zzaeb = this.state.zzado ^ this.state.zzaeb;
        this.state.zzadv = this.state.zzaeb ^ this.state.zzadv;
        this.state.zzzr = this.state.zzadv ^ this.state.zzzr;
        // zzzr now chooses among the words built from zzaap, zzzj and zzabl before the zzabh
        // block: AND with zzzr keeps a word where zzzr is 1, AND-NOT keeps it where zzzr is 0, and
        // OR sets those bits. zzzz and zzaah then mask the results into zzaae, zzaai, zzabe and
        // zzaba.
        this.state.zzzp = this.state.zzzr & this.state.zzzp;
        this.state.zzzp = this.state.zzaep ^ this.state.zzzp;
        this.state.zzzp = this.state.zzzz & (~this.state.zzzp);
        this.state.zzada = this.state.zzada | this.state.zzzr;
        this.state.zzada = this.state.zzafb ^ this.state.zzada;
        this.state.zzaep = this.state.zzaap | this.state.zzzr;
        this.state.zzaep = this.state.zzafb ^ this.state.zzaep;
        this.state.zzaep = this.state.zzzz & (~this.state.zzaep);
        this.state.zzaep = this.state.zzada ^ this.state.zzaep;
        this.state.zzaep = this.state.zzaah & this.state.zzaep;
        this.state.zzada = this.state.zzzr & (~this.state.zzadb);
        this.state.zzada = this.state.zzaey ^ this.state.zzada;
        this.state.zzaes = this.state.zzada ^ this.state.zzaes;
        this.state.zzaes = this.state.zzaah & this.state.zzaes;
        this.state.zzada = this.state.zzzr & (~this.state.zzabr);
        this.state.zzada = this.state.zzadk ^ this.state.zzada;
        this.state.zzabr = this.state.zzzr & this.state.zzabr;
        this.state.zzabr = this.state.zzabl ^ this.state.zzabr;
        this.state.zzabr = this.state.zzzz & this.state.zzabr;
        this.state.zzabr = this.state.zzada ^ this.state.zzabr;
        this.state.zzadb = this.state.zzzr & this.state.zzadb;
        this.state.zzadb = this.state.zzaev ^ this.state.zzadb;
        this.state.zzaez = this.state.zzadb ^ this.state.zzaez;
        this.state.zzaes = this.state.zzaez ^ this.state.zzaes;
        // Folds into zzaae, and the following steps split zzaam, zzzw and zzaau by the new zzaae.
        // With zzaae = 0b1100 and zzzw = 0b1010: zzaes = zzaae | zzzw = 0b1110, zzado starts as
        // zzzw & ~zzaae = 0b0010, and zzacz = zzaae ^ zzzw = 0b0110.
        this.state.zzaae = this.state.zzaes ^ this.state.zzaae;
        this.state.zzaes = this.state.zzaae | this.state.zzzw;
        this.state.zzaez = this.state.zzaam & (~this.state.zzaes);
        this.state.zzadb = this.state.zzaam & (~this.state.zzaes);
        this.state.zzadb = this.state.zzzw ^ this.state.zzadb;
        this.state.zzaev = this.state.zzaam & (~this.state.zzaae);
        this.state.zzada = this.state.zzaam & (~this.state.zzaae);
        this.state.zzadk = this.state.zzaae & (~this.state.zzaau);
        this.state.zzaey = this.state.zzaam & this.state.zzaae;
        // zzadv is first set to zzaae & zzzw to flip zzafi. It is then recomputed as zzaam &
        // ~zzaae and turned into zzaae | zzaam, from which zzaeb takes the bits where zzaau is 0.
        this.state.zzadv = this.state.zzaae & this.state.zzzw;
        this.state.zzafi = this.state.zzadv ^ this.state.zzafi;
        this.state.zzadv = this.state.zzaam & (~this.state.zzaae);
        this.state.zzadv = this.state.zzaae ^ this.state.zzadv;
        this.state.zzaeb = this.state.zzadv & (~this.state.zzaau);
        this.state.zzado = this.state.zzzw & (~this.state.zzaae);
        this.state.zzafe = this.state.zzaam & (~this.state.zzado);
        this.state.zzafe = this.state.zzaes ^ this.state.zzafe;
        this.state.zzaes = this.state.zzado ^ this.state.zzaam;
        // zzado is narrowed twice, to zzzw & ~zzado and then zzaam & ~zzado, before zzacz flips
        // it. The zzaes step above must take zzado's first value.
        this.state.zzado = this.state.zzzw & (~this.state.zzado);
        this.state.zzado = this.state.zzaam & (~this.state.zzado);
        this.state.zzacz = this.state.zzaae ^ this.state.zzzw;
        this.state.zzacy = this.state.zzacz ^ this.state.zzacy;
        this.state.zzado = this.state.zzacz ^ this.state.zzado;
        this.state.zzacz = this.state.zzaam & (~this.state.zzacz);
        this.state.zzacz = this.state.zzzw ^ this.state.zzacz;
        this.state.zzaeg = this.state.zzaae & (~this.state.zzzw);
        this.state.zzaej = this.state.zzaam & this.state.zzaeg;
        this.state.zzaej = this.state.zzaae ^ this.state.zzaej;
        this.state.zzafg = this.state.zzzw | this.state.zzaeg;
        this.state.zzaez = this.state.zzafg ^ this.state.zzaez;
        this.state.zzaeg = this.state.zzaam & this.state.zzaeg;
        this.state.zzaeg = this.state.zzzw ^ this.state.zzaeg;
        this.state.zzacw = this.state.zzaae ^ this.state.zzacw;
        // zzafb, zzaet, zzaeu and zzacx are each masked by zzzr and flipped by a saved partner
        // word. The zzaeu result joins the zzzp word and zzaep to update zzabe, and zzacx joins
        // zzade and zzaex to update zzaba.
        this.state.zzafb = this.state.zzzr & (~this.state.zzafb);
        this.state.zzafa = this.state.zzafb ^ this.state.zzafa;
        this.state.zzafa = this.state.zzaah & (~this.state.zzafa);
        this.state.zzafa = this.state.zzabr ^ this.state.zzafa;
        this.state.zzaai = this.state.zzafa ^ this.state.zzaai;
        this.state.zzaet = this.state.zzzr & (~this.state.zzaet);
        this.state.zzaet = this.state.zzafd ^ this.state.zzaet;
        this.state.zzaex = this.state.zzaet ^ this.state.zzaex;
        this.state.zzaeu = this.state.zzzr & (~this.state.zzaeu);
        this.state.zzaeu = this.state.zzafc ^ this.state.zzaeu;
        this.state.zzzp = this.state.zzaeu ^ this.state.zzzp;
        this.state.zzaep = this.state.zzzp ^ this.state.zzaep;
        this.state.zzabe = this.state.zzaep ^ this.state.zzabe;
        this.state.zzaep = this.state.zzabe & (~this.state.zzzc);
        this.state.zzacx = this.state.zzzr & this.state.zzacx;
        this.state.zzacx = this.state.zzaew ^ this.state.zzacx;
        this.state.zzade = this.state.zzacx ^ this.state.zzade;
        this.state.zzade = this.state.zzaah & (~this.state.zzade);
        this.state.zzade = this.state.zzaex ^ this.state.zzade;
        this.state.zzaba = this.state.zzade ^ this.state.zzaba;
        // zzadt still holds zzaai & zzaeb from the zzaay block. It becomes zzze & (zzadc ^ zzadt),
        // flipped by zzael, and with zzaek and zzacn it produces the word folded into zzzd.
        this.state.zzadt = this.state.zzadc ^ this.state.zzadt;
        this.state.zzadt = this.state.zzze & this.state.zzadt;
        this.state.zzadt = this.state.zzael ^ this.state.zzadt;
        this.state.zzaek = this.state.zzadt ^ this.state.zzaek;
        this.state.zzaek = this.state.zzabg | this.state.zzaek;
        this.state.zzaek = this.state.zzacn ^ this.state.zzaek;
        // Folds into zzzd. The remaining steps combine zzzd with zzabf, zzaap, zzzl, zzzt, zzaab,
        // zzabn, zzaax and zzaaj, and with words held from earlier blocks such as zzady, zzact,
        // zzadu, zzads and zzaer.
        this.state.zzzd = this.state.zzaek ^ this.state.zzzd;
        // zzaek = zzabf & ~zzzd gives zzacn by XOR with zzaap and zzadt by AND-NOT with zzaap.
        // With zzabf = 0b1100, zzzd = 0b1010 and zzaap = 0b0110: zzaek = 0b0100, zzacn = 0b0010
        // and zzadt = 0b0000.
        this.state.zzaek = this.state.zzabf & (~this.state.zzzd);
        this.state.zzacn = this.state.zzaek ^ this.state.zzaap;
        this.state.zzadt = this.state.zzaek & (~this.state.zzaap);
        // zzade = zzzl ^ zzzd. zzacx first becomes zzade & ~zzzt, then zzade ^ zzacx, which is
        // zzade & zzzt. With zzade = 0b1100 and zzzt = 0b1010: 0b0100, then 0b1000. That word
        // flips zzact, which still holds zzzt | zzzl | zzaab, before zzact is replaced by zzabn &
        // ~zzact.
        this.state.zzade = this.state.zzzl ^ this.state.zzzd;
        this.state.zzaex = this.state.zzzt | this.state.zzade;
        this.state.zzady = this.state.zzade ^ this.state.zzady;
        this.state.zzady = this.state.zzaab & this.state.zzady;
        this.state.zzacx = this.state.zzade & (~this.state.zzzt);
        this.state.zzacx = this.state.zzade ^ this.state.zzacx;
        this.state.zzact = this.state.zzacx ^ this.state.zzact;
        this.state.zzact = this.state.zzabn & (~this.state.zzact);
        this.state.zzacx = this.state.zzacx & this.state.zzaab;
        this.state.zzaew = this.state.zzade ^ this.state.zzzt;
        this.state.zzads = this.state.zzzd ^ this.state.zzads;
        this.state.zzacj = this.state.zzads ^ this.state.zzacj;
        // zzads is reused for zzzl & zzzd after its zzzd-flipped value has gone into zzacj. Many
        // of the later steps read this word, so it stays fixed until the final reassignment.
        this.state.zzads = this.state.zzzl & this.state.zzzd;
        this.state.zzacx = this.state.zzads ^ this.state.zzacx;
        this.state.zzacx = this.state.zzabn & this.state.zzacx;
        this.state.zzzp = this.state.zzads ^ this.state.zzzt;
        this.state.zzzp = this.state.zzaab | this.state.zzzp;
        this.state.zzadu = this.state.zzads ^ this.state.zzadu;
        // zzadu, now zzads ^ (zzzl & ~zzzt), is split by zzaab. zzaeu takes the part where zzaab
        // is 0, masked by zzabn, and zzadu keeps zzaab & ~zzadu, so zzaeu must read zzadu before
        // that overwrite.
        this.state.zzaeu = this.state.zzadu & (~this.state.zzaab);
        this.state.zzaeu = this.state.zzaeu & this.state.zzabn;
        this.state.zzadu = this.state.zzaab & (~this.state.zzadu);
        this.state.zzafc = this.state.zzzd & (~this.state.zzads);
        this.state.zzaet = this.state.zzads & (~this.state.zzzt);
        this.state.zzaet = this.state.zzzl ^ this.state.zzaet;
        this.state.zzafd = this.state.zzaap | this.state.zzzd;
        this.state.zzafd = this.state.zzaek ^ this.state.zzafd;
        this.state.zzafd = this.state.zzabn & (~this.state.zzafd);
        // zzafa = zzzd | zzabf, and zzafg = zzafa & ~zzabf reduces to zzzd & ~zzabf, the same word
        // later assigned to zzacp directly. With zzzd = 0b1100 and zzabf = 0b1010: zzafa = 0b1110,
        // and both are 0b0100.
        this.state.zzafa = this.state.zzzd | this.state.zzabf;
        this.state.zzabr = this.state.zzaap | this.state.zzafa;
        this.state.zzabr = this.state.zzabf ^ this.state.zzabr;
        this.state.zzafb = this.state.zzafa & (~this.state.zzaap);
        this.state.zzafb = this.state.zzaek ^ this.state.zzafb;
        this.state.zzadt = this.state.zzafa ^ this.state.zzadt;
        this.state.zzaek = this.state.zzafa & (~this.state.zzaap);
        this.state.zzafg = this.state.zzafa & (~this.state.zzabf);
        this.state.zzabu = this.state.zzabn | this.state.zzafg;
        this.state.zzadh = this.state.zzaap | this.state.zzafg;
        this.state.zzadh = this.state.zzabn & (~this.state.zzadh);
        this.state.zzaee = this.state.zzzd & (~this.state.zzaap);
        this.state.zzadh = this.state.zzaee ^ this.state.zzadh;
        this.state.zzacp = this.state.zzzd & (~this.state.zzabf);
        // zzaeh = zzacp & ~zzaap is computed twice. The first is flipped by zzafg and used for
        // zzabx and zzaer before a later step restores the plain word.
        this.state.zzaeh = this.state.zzacp & (~this.state.zzaap);
        this.state.zzaeh = this.state.zzafg ^ this.state.zzaeh;
        this.state.zzabx = this.state.zzabn | this.state.zzaeh;
        // zzaer, still zzabn | zzaap from the zzaap block, is flipped by zzaeh and cleared where
        // zzaax is 1.
        this.state.zzaer = this.state.zzaeh ^ this.state.zzaer;
        this.state.zzaer = this.state.zzaer & (~this.state.zzaax);
        this.state.zzaeh = this.state.zzacp & (~this.state.zzaap);
        // zzaco and zzabw are reused for zzzt | zzzd and zzaap | zzzd. zzabw first gives zzabo,
        // then is widened by zzabn, flipped by zzadt, forced to 1 where zzaax is 1 and flipped by
        // zzacj.
        this.state.zzaco = this.state.zzzt | this.state.zzzd;
        this.state.zzabw = this.state.zzaap | this.state.zzzd;
        this.state.zzabo = this.state.zzabw & (~this.state.zzabn);
        this.state.zzabo = this.state.zzaee ^ this.state.zzabo;
        this.state.zzabo = this.state.zzaax | this.state.zzabo;
        this.state.zzabw = this.state.zzabn | this.state.zzabw;
        this.state.zzabw = this.state.zzadt ^ this.state.zzabw;
        this.state.zzabw = this.state.zzaax | this.state.zzabw;
        this.state.zzabw = this.state.zzacj ^ this.state.zzabw;
        // zzacj is reused for zzzd & ~zzzl. It flips zzaex, which still holds zzzt | zzade, and
        // then zzadt, once zzadt has been reset to zzzd & ~zzzt.
        this.state.zzacj = this.state.zzzd & (~this.state.zzzl);
        this.state.zzaex = this.state.zzacj ^ this.state.zzaex;
        this.state.zzaex = this.state.zzaab & (~this.state.zzaex);
        this.state.zzadt = this.state.zzzd & (~this.state.zzzt);
        this.state.zzadt = this.state.zzacj ^ this.state.zzadt;
        this.state.zzadt = this.state.zzadt & this.state.zzaab;
        this.state.zzadt = this.state.zzads ^ this.state.zzadt;
        this.state.zzacx = this.state.zzadt ^ this.state.zzacx;
        // zzacx here and zzaex below each end as zzaaj & ~word, so neither keeps a bit where zzaaj
        // is 0. This method never writes zzaaj, so the mask is always its entry value.
        this.state.zzacx = this.state.zzaaj & (~this.state.zzacx);
        this.state.zzacj = this.state.zzzd & (~this.state.zzaap);
        this.state.zzacj = this.state.zzafg ^ this.state.zzacj;
        this.state.zzacj = this.state.zzabn | this.state.zzacj;
        this.state.zzacj = this.state.zzabr ^ this.state.zzacj;
        this.state.zzacj = this.state.zzacj & (~this.state.zzaax);
        // zzabr and zzafg both take zzzt | zzzd, and zzafg is then flipped by zzade. With zzzt =
        // 0b1100, zzzl = 0b0110 and zzzd = 0b1010: zzade = 0b1100, the OR is 0b1110 and zzafg
        // becomes 0b0010.
        this.state.zzabr = this.state.zzzt | this.state.zzzd;
        this.state.zzafg = this.state.zzzt | this.state.zzzd;
        this.state.zzafg = this.state.zzade ^ this.state.zzafg;
        this.state.zzaex = this.state.zzafg ^ this.state.zzaex;
        this.state.zzaex = this.state.zzaex & (~this.state.zzabn);
        this.state.zzaex = this.state.zzadt ^ this.state.zzaex;
        this.state.zzaex = this.state.zzaaj & (~this.state.zzaex);
        // zzzp, last set as zzaab | (zzads ^ zzzt), is flipped by zzafg and then by zzabn, so
        // wherever zzabn is 1 the result is inverted.
        this.state.zzzp = this.state.zzafg ^ this.state.zzzp;
        this.state.zzzp = this.state.zzzp ^ this.state.zzabn;
        this.state.zzafg = this.state.zzzd & (~this.state.zzzt);
        // zzadt = zzzl | zzzd feeds zzaco and the final step.
        this.state.zzadt = this.state.zzzl | this.state.zzzd;
        this.state.zzaco = this.state.zzadt ^ this.state.zzaco;
        this.state.zzaco = this.state.zzaco & (~this.state.zzaab);
        this.state.zzaco = this.state.zzads ^ this.state.zzaco;
        this.state.zzaco = this.state.zzabn & (~this.state.zzaco);
        // zzads = zzadt & ~zzzd, which is zzzl & ~zzzd. With zzzl = 0b1100 and zzzd = 0b1010:
        // zzadt = 0b1110 and zzads = 0b0100. The values left in the fields here, this one
        // included, are what the next call reads for any field it reads before writing.
        this.state.zzads = this.state.zzadt & (~this.state.zzzd);
    }
}
