/*
 * Runs a fixed, straight-line chain of AND, OR, XOR and AND-NOT steps over the integer fields of a
 * zzca object and writes each result back into that object. The public constructor stores the
 * object by reference through the private one, and transform is the only method that acts on it.
 * Each transform call executes the same statements in the same order, with no branches, loops,
 * shifts or arithmetic, so its effect depends only on the field values at entry. Many fields act
 * as scratch space: a field is overwritten with an intermediate, consumed a few statements later,
 * then overwritten again, so moving any statement can change what later ones read. Repeated calls
 * on one state compound, each pass starting from the values the previous pass left.
 */
package unnamed;

import com.google.android.gms.internal.zzca;

/**
 * Applies a fixed sequence of bitwise operations to the fields of a shared state object.
 */
public final class BitsliceTransform implements BlockTransform {

    private zzca state;

    /**
     * @param state shared state
     */
    private BitsliceTransform(final zzca state) {
        // Stores the caller's reference rather than a copy, so every change transform makes lands
        // in that same zzca object and is visible to any other code holding it.
        this.state = state;
    }

    /**
     * Same as {@link BitsliceTransform#BitsliceTransform(zzca)}
     *
     * @param state shared state
     * @param x     unused
     */
    public BitsliceTransform(final zzca state, final byte x) {
        // Delegation leaves state as the sole field that gets set, so two instances built over one
        // zzca object read and write exactly the same fields.
        this(state);
    }


    /**
     * Every statement in this method is a bitwise &, |, ^ or ~ on fields of state, so bit k of any
     * result depends only on bit k of its operands; the fields behave as parallel one-bit lanes
     * that never exchange bits with their neighbours.
     */
    @Override
    public void transform(final byte[] input, final byte[] output) {

        // zzaex is read here, before it is rebuilt from zzabv and zzaag further down, so its value
        // at entry enters the computation only through this XOR.
        state.zzabi ^= state.zzaex;
        state.zzadm ^= state.zzabi;
        // The OR forces on every bit that is set in zzzn regardless of what the XOR produced, e.g.
        // 0b0101 | 0b0011 = 0b0111.
        state.zzadm |= state.zzzn;
        state.zzael |= state.zzaal;
        state.zzael ^= state.zzabv;
        // zzaca absorbs zzael, zzaaw then absorbs the new zzaca, and only afterwards is zzaca
        // replaced; the value zzaca held at entry survives solely inside zzaaw, so these three
        // steps must stay in this order.
        state.zzaca ^= state.zzael;
        state.zzaaw ^= state.zzaca;
        // Reads zzaaw as updated just above: with zzzc = 0b1100 and zzaaw = 0b1010 the AND gives
        // 0b1000.
        state.zzaca = state.zzzc & state.zzaaw;
        state.zzael = state.zzaca ^ state.zzabe;
        state.zzabv = state.zzaaw ^ state.zzzc;
        state.zzabi = state.zzabv ^ state.zzabe;
        // a & ~b keeps the bits of a that b lacks, e.g. zzabv = 0b1110 and zzaag = 0b0110 give
        // 0b1000; the next step XORs zzabi into that, giving 0b1011 when zzabi = 0b0011.
        state.zzaex = state.zzabv & ~state.zzaag;
        state.zzaex = state.zzabi ^ state.zzaex;
        state.zzabp = state.zzabe & state.zzabv;
        // zzabp is first set from zzabe & zzabv just above, so the value it held at entry is
        // discarded without being read.
        state.zzabp = state.zzaag & ~state.zzabp;
        state.zzabj = state.zzaaw | state.zzzc;
        state.zzabq ^= state.zzabj;
        // zzabq leaves its XOR with zzabj only through zzadz, because zzabq is overwritten two
        // statements later with zzaag & ~zzacx.
        state.zzadz ^= state.zzabq;
        state.zzacx ^= state.zzaaw;
        state.zzabq = state.zzaag & ~state.zzacx;
        state.zzabj = state.zzzc & ~state.zzaaw;
        state.zzafb ^= state.zzabj;
        state.zzaeb = state.zzafb & state.zzaag;
        state.zzaeb = state.zzabi ^ state.zzaeb;
        // zzabj here is zzzc & ~zzaaw, so zzzc & ~zzabj reduces to zzzc & zzaaw: with zzzc =
        // 0b1100 and zzaaw = 0b1010, zzabj = 0b0100 and zzacq = 0b1000.
        state.zzacq = state.zzzc & ~state.zzabj;
        state.zzady = state.zzabe & ~state.zzacq;
        state.zzady = state.zzaca ^ state.zzady;
        // zzade picks up zzacq and is passed into zzacy before zzade is rebuilt from zzabe and
        // zzabj below, so its entry value reaches nothing but zzacy.
        state.zzade ^= state.zzacq;
        state.zzacy ^= state.zzade;
        state.zzade = state.zzabe & ~state.zzabj;
        // XORing zzabj back into zzabe & ~zzabj equals zzabe | zzabj: zzabe = 0b0011 and zzabj =
        // 0b0101 give 0b0010 ^ 0b0101 = 0b0111, which is the OR.
        state.zzade ^= state.zzabj;
        state.zzade &= state.zzaag;
        state.zzade = state.zzabi ^ state.zzade;
        // zzaca is used twice in a row as scratch: this AND goes into zzabq, then zzaca is rebuilt
        // from zzabe & ~zzabj, zzaaw, zzaag and zzady.
        state.zzaca = state.zzabe & state.zzabj;
        state.zzabq = state.zzaca ^ state.zzabq;
        state.zzaca = state.zzabe & ~state.zzabj;
        state.zzaca = state.zzaaw ^ state.zzaca;
        state.zzaca = state.zzaag & ~state.zzaca;
        state.zzaca = state.zzady ^ state.zzaca;
        state.zzady = state.zzaaw & ~state.zzzc;
        // zzady is zzaaw & ~zzzc, and ORing zzzc back gives zzaaw | zzzc: zzaaw = 0b1010 and zzzc
        // = 0b1100 give 0b0010 | 0b1100 = 0b1110.
        state.zzace = state.zzady | state.zzzc;
        state.zzace = state.zzabe & state.zzace;
        state.zzace = state.zzabv ^ state.zzace;
        state.zzace = state.zzaag & state.zzace;
        state.zzace = state.zzael ^ state.zzace;
        state.zzael = state.zzabe & state.zzady;
        state.zzael = state.zzaaw ^ state.zzael;
        state.zzabp = state.zzael ^ state.zzabp;
        state.zzabv = state.zzaag & ~state.zzael;
        state.zzabv = state.zzabi ^ state.zzabv;
        // zzabe & zzady gives the same value at each of the several places it appears here, since
        // neither zzabe nor zzady is assigned between them; only the field that receives it
        // differs.
        state.zzabi = state.zzabe & state.zzady;
        state.zzabi &= state.zzaag;
        state.zzafj ^= state.zzady;
        // zzack reads zzafj after the XOR with zzady but before the OR with zzaag below, so these
        // two statements cannot swap.
        state.zzack = state.zzafj & ~state.zzaag;
        state.zzack = state.zzacx ^ state.zzack;
        state.zzafj = state.zzaag | state.zzafj;
        state.zzafj = state.zzafb ^ state.zzafj;
        state.zzacx = state.zzabe & state.zzady;
        state.zzacx = state.zzabj ^ state.zzacx;
        state.zzacx = state.zzaag | state.zzacx;
        state.zzacx = state.zzael ^ state.zzacx;
        state.zzael = state.zzabe & ~state.zzady;
        state.zzael = state.zzady ^ state.zzael;
        state.zzael &= state.zzaag;
        state.zzael = state.zzaaw ^ state.zzael;
        state.zzady = state.zzabe & state.zzady;
        state.zzady = state.zzzc ^ state.zzady;
        state.zzady = state.zzaag | state.zzady;
        state.zzady = state.zzafb ^ state.zzady;
        // zzafb is rebuilt from zzabe & zzaaw and zzacq, handed to zzabi, then reset to zzzv &
        // zzaal; each of its three values has a single consumer.
        state.zzafb = state.zzabe & state.zzaaw;
        state.zzafb = state.zzacq ^ state.zzafb;
        state.zzabi ^= state.zzafb;
        state.zzafb = state.zzzv & state.zzaal;
        state.zzafk ^= state.zzafb;
        // Masks with zzabh as it was at entry; zzabh is rewritten much later, and statements after
        // that point see the new value.
        state.zzafk &= state.zzabh;
        state.zzafk = state.zzacr ^ state.zzafk;
        state.zzaef ^= state.zzafk;
        state.zzafk = state.zzafb & ~state.zzaad;
        state.zzafk = state.zzadf ^ state.zzafk;
        state.zzafk = state.zzabh & ~state.zzafk;
        state.zzafk = state.zzadk ^ state.zzafk;
        // OR with zzzf sets the zzzf bits before the XOR with zzaew, so those bit positions of the
        // result become the complement of zzaew.
        state.zzafk = state.zzzf | state.zzafk;
        state.zzafk = state.zzaew ^ state.zzafk;
        state.zzafg ^= state.zzafk;
        // zzaao is updated here and then serves as the mask for a long run of statements below,
        // each combining some field with zzaao or its complement; it must reach its final value
        // before all of them.
        state.zzaao ^= state.zzafg;
        // Keeps bits of zzaao that zzacy lacks: zzaao = 0b1101 and zzacy = 0b0110 give 0b1001,
        // which the XOR with zzacx then adjusts.
        state.zzacy = state.zzaao & ~state.zzacy;
        state.zzacy = state.zzacx ^ state.zzacy;
        state.zzacy &= state.zzabm;
        state.zzabq = state.zzaao & ~state.zzabq;
        state.zzabq = state.zzabp ^ state.zzabq;
        state.zzabp = state.zzzd | state.zzaao;
        state.zzabp = state.zzadq ^ state.zzabp;
        state.zzabp = state.zzzq | state.zzabp;
        state.zzacx = state.zzaao & state.zzabk;
        state.zzacx = state.zzzd ^ state.zzacx;
        state.zzacx = state.zzzq | state.zzacx;
        // zzzd is reused as scratch; its entry value was last read in the OR with zzaao just
        // above, so that OR must come before this overwrite.
        state.zzzd = state.zzaer & ~state.zzaao;
        state.zzzd = state.zzacb ^ state.zzzd;
        state.zzacx = state.zzzd ^ state.zzacx;
        // Clearing the zzzi bits means those positions of zzacx come out zero whatever the XOR
        // produced: 0b1011 & ~0b0011 = 0b1000.
        state.zzacx &= ~state.zzzi;
        state.zzada |= state.zzaao;
        state.zzada = state.zzaay ^ state.zzada;
        state.zzada = state.zzzq | state.zzada;
        state.zzaca = state.zzaao & state.zzaca;
        state.zzaca = state.zzafj ^ state.zzaca;
        state.zzacs &= ~state.zzaao;
        state.zzacs = state.zzacb ^ state.zzacs;
        state.zzaby = state.zzacs ^ state.zzaby;
        state.zzado &= ~state.zzaao;
        state.zzado = state.zzaag ^ state.zzado;
        state.zzado &= ~state.zzzq;
        state.zzabr &= ~state.zzaao;
        state.zzabr = state.zzzq | state.zzabr;
        state.zzadz = state.zzaao & ~state.zzadz;
        state.zzadz = state.zzabi ^ state.zzadz;
        state.zzadz = state.zzabm & ~state.zzadz;
        state.zzadz = state.zzabq ^ state.zzadz;
        state.zzabl = state.zzadz ^ state.zzabl;
        state.zzacf ^= state.zzaao;
        state.zzaeq = state.zzacf ^ state.zzaeq;
        state.zzael = state.zzaao & ~state.zzael;
        state.zzael = state.zzabv ^ state.zzael;
        state.zzacy = state.zzael ^ state.zzacy;
        // zzzl takes the accumulated zzacy here and is not rewritten afterwards, so the masks
        // built from zzzl near the end of the method see this value.
        state.zzzl = state.zzacy ^ state.zzzl;
        state.zzadr &= ~state.zzaao;
        state.zzadr = state.zzadq ^ state.zzadr;
        state.zzabp = state.zzadr ^ state.zzabp;
        state.zzabp &= ~state.zzzi;
        state.zzabp = state.zzaeq ^ state.zzabp;
        state.zzacu = state.zzabp ^ state.zzacu;
        // Needs zzacu as updated by the preceding XOR; reading it earlier would use its entry
        // value instead.
        state.zzabp = state.zzaeg | state.zzacu;
        state.zzaeb = state.zzaao & state.zzaeb;
        state.zzaeb = state.zzade ^ state.zzaeb;
        state.zzaeb = state.zzabm & ~state.zzaeb;
        state.zzabs = state.zzaao & state.zzabs;
        state.zzabs = state.zzzq | state.zzabs;
        state.zzack = state.zzaao & ~state.zzack;
        state.zzack = state.zzace ^ state.zzack;
        state.zzack = state.zzabm & state.zzack;
        state.zzack = state.zzaca ^ state.zzack;
        state.zzadt = state.zzack ^ state.zzadt;
        state.zzady = state.zzaao & ~state.zzady;
        state.zzady = state.zzaex ^ state.zzady;
        state.zzaeb = state.zzady ^ state.zzaeb;
        // zzzn still holds its entry value here, the same value the OR near the top used, since it
        // is not reassigned until much further down.
        state.zzaeb = state.zzaeb ^ state.zzzn;
        state.zzaee &= ~state.zzaao;
        state.zzaee = state.zzaag ^ state.zzaee;
        state.zzado = state.zzaee ^ state.zzado;
        state.zzado = state.zzzi | state.zzado;
        state.zzado = state.zzaby ^ state.zzado;
        state.zzaaf = state.zzado ^ state.zzaaf;
        // The OR and the XOR that follows give zzaby = zzabl & ~zzaaf: with zzabl = 0b1100 and
        // zzaaf = 0b1010 the OR is 0b1110 and XORing zzaaf leaves 0b0100.
        state.zzado = state.zzabl | state.zzaaf;
        state.zzaby = state.zzabl | state.zzaaf;
        state.zzaby = state.zzaaf ^ state.zzaby;
        // zzaee, zzady and zzaex all start from the same zzaaf & ~zzabl; they diverge later, each
        // XORed or masked with different fields.
        state.zzaee = state.zzaaf & ~state.zzabl;
        state.zzady = state.zzaaf & ~state.zzabl;
        state.zzaex = state.zzaaf & ~state.zzabl;
        state.zzacc |= state.zzaao;
        state.zzacc = state.zzaer ^ state.zzacc;
        state.zzada = state.zzacc ^ state.zzada;
        state.zzabg |= state.zzaao;
        state.zzabs = state.zzabg ^ state.zzabs;
        state.zzabs = state.zzzi | state.zzabs;
        state.zzabs = state.zzada ^ state.zzabs;
        state.zzabf = state.zzabs ^ state.zzabf;
        // zzabs reads zzabf right after the XOR above, and zzabs itself is only used again once
        // more XORs are folded into it.
        state.zzabs = state.zzabf & ~state.zzaap;
        state.zzadi |= state.zzaao;
        state.zzadi = state.zzaay ^ state.zzadi;
        state.zzabr = state.zzadi ^ state.zzabr;
        state.zzacx = state.zzabr ^ state.zzacx;
        state.zzabb = state.zzacx ^ state.zzabb;
        state.zzacx = state.zzadt & ~state.zzabb;
        // zzafb and zzaad are both unchanged since the first zzafb & ~zzaad further up, so this
        // AND and the in-place clear just below repeat that value.
        state.zzabr = state.zzafb & ~state.zzaad;
        state.zzabr &= state.zzabh;
        state.zzafb &= ~state.zzaad;
        state.zzafb = state.zzacv ^ state.zzafb;
        state.zzabr = state.zzafb ^ state.zzabr;
        state.zzabr = state.zzzf | state.zzabr;
        state.zzabr = state.zzafi ^ state.zzabr;
        state.zzadm = state.zzabr ^ state.zzadm;
        // zzaaa becomes the shared operand for the block that follows, which derives many masks
        // from zzaaa, zze, zzaev and zzaeh.
        state.zzaaa = state.zzadm ^ state.zzaaa;
        state.zzadm = state.zzaeh | state.zzaaa;
        state.zzabr = state.zzze | state.zzaaa;
        state.zzafi = state.zzabr & ~state.zzaev;
        state.zzafb = state.zzaeh | state.zzabr;
        state.zzacv = state.zzabr & ~state.zzaev;
        // zzabr is zze | zzaaa, so masking with ~zze leaves zzaaa & ~zze: zze = 0b1100 and zzaaa =
        // 0b1010 give 0b1110 & 0b0011 = 0b0010.
        state.zzadi = state.zzabr & ~state.zzze;
        state.zzaay = state.zzaev | state.zzabr;
        state.zzada = state.zzaaa ^ state.zzze;
        state.zzabg = state.zzaev | state.zzada;
        // zzabg is first (zzaev | zzada) ^ zzaaa, consumed into zzadl, then rebuilt with zzada in
        // place of zzaaa.
        state.zzabg = state.zzaaa ^ state.zzabg;
        state.zzacc = state.zzada & ~state.zzaeh;
        state.zzadl ^= state.zzada;
        state.zzadl &= ~state.zzaeh;
        state.zzadl = state.zzabg ^ state.zzadl;
        state.zzabg = state.zzaev | state.zzada;
        // XORing zzada out of zzaev | zzada leaves zzaev & ~zzada: zzaev = 0b0110 and zzada =
        // 0b0011 give 0b0111 ^ 0b0011 = 0b0100.
        state.zzabg = state.zzada ^ state.zzabg;
        state.zzafb = state.zzabg ^ state.zzafb;
        state.zzafb = state.zzaai | state.zzafb;
        state.zzafb = state.zzadl ^ state.zzafb;
        state.zzafb &= ~state.zzaaq;
        state.zzadl = state.zzada ^ state.zzaev;
        state.zzabg = state.zzzs & state.zzaaa;
        state.zzaer = state.zzaaa ^ state.zzaai;
        state.zzack = state.zzaer ^ state.zzzs;
        state.zzaca = state.zzaai | state.zzaaa;
        state.zzace = state.zzzs & ~state.zzaca;
        state.zzafa = state.zzace ^ state.zzafa;
        state.zzafa = state.zzzk & ~state.zzafa;
        state.zzaca = state.zzzs & ~state.zzaca;
        // Equals the zzadi computed a few statements up, because zzaaa and zze are unchanged in
        // between.
        state.zzace = state.zzaaa & ~state.zzze;
        state.zzade = state.zzace & ~state.zzaev;
        state.zzade = state.zzadi ^ state.zzade;
        state.zzade |= state.zzaeh;
        state.zzacv = state.zzace ^ state.zzacv;
        state.zzacv &= ~state.zzaeh;
        state.zzaeq = state.zzace & ~state.zzaev;
        state.zzaeq = state.zzaaa ^ state.zzaeq;
        state.zzade = state.zzaeq ^ state.zzade;
        // zzace is masked in place after zzaeq has already read zzace & ~zzaev, so both hold the
        // masked form but only zzace is XORed with zzada next.
        state.zzace &= ~state.zzaev;
        state.zzace = state.zzada ^ state.zzace;
        state.zzacz = state.zzace ^ state.zzacz;
        state.zzacz &= ~state.zzaai;
        state.zzacz = state.zzade ^ state.zzacz;
        state.zzacz |= state.zzaaq;
        state.zzade = state.zzaaa & state.zzze;
        // zzade is zzaaa & zze here, so this yields zze & ~zzaaa: zzaaa = 0b1010 and zze = 0b1100
        // give zzade = 0b1000 and zzace = 0b0100.
        state.zzace = state.zzze & ~state.zzade;
        state.zzada = state.zzaev | state.zzace;
        state.zzada = state.zzadi ^ state.zzada;
        state.zzada &= ~state.zzaeh;
        state.zzadi = state.zzaev | state.zzace;
        state.zzadm = state.zzadi ^ state.zzadm;
        state.zzadm &= ~state.zzaai;
        state.zzadi = state.zzaeh | state.zzadi;
        state.zzadi = state.zzadl ^ state.zzadi;
        state.zzaay = state.zzace ^ state.zzaay;
        state.zzacc = state.zzaay ^ state.zzacc;
        state.zzacc &= ~state.zzaai;
        state.zzaay &= ~state.zzaeh;
        state.zzaay = state.zzaaa ^ state.zzaay;
        state.zzacc = state.zzaay ^ state.zzacc;
        state.zzacc = state.zzaaq | state.zzacc;
        state.zzaay = state.zzade & ~state.zzaev;
        // (x & ~y) ^ x equals x & y, so zzaay becomes zzade & zzaev: zzade = 0b1100 and zzaev =
        // 0b1010 give 0b0100 ^ 0b1100 = 0b1000.
        state.zzaay = state.zzade ^ state.zzaay;
        state.zzaay &= ~state.zzaeh;
        state.zzafi = state.zzade ^ state.zzafi;
        state.zzafi ^= state.zzaeh;
        state.zzace = state.zzaev | state.zzade;
        state.zzace = state.zzabr ^ state.zzace;
        state.zzacv = state.zzace ^ state.zzacv;
        state.zzade &= ~state.zzaev;
        state.zzade = state.zzaaa ^ state.zzade;
        state.zzaay = state.zzade ^ state.zzaay;
        state.zzaay &= ~state.zzaai;
        state.zzaay = state.zzafi ^ state.zzaay;
        state.zzacc = state.zzaay ^ state.zzacc;
        // zzzv, read at entry for zzafb above, now takes the accumulated zzacc; later ANDs with
        // zzzv use this new value.
        state.zzzv = state.zzacc ^ state.zzzv;
        // zze and zzaaa are unchanged since the zze & ~zzaaa built into zzace above, so zzacc gets
        // the same mask again.
        state.zzacc = state.zzze & ~state.zzaaa;
        state.zzadc = state.zzacc ^ state.zzadc;
        state.zzadx = state.zzadc ^ state.zzadx;
        state.zzadx |= state.zzaai;
        state.zzadx = state.zzacv ^ state.zzadx;
        state.zzacz = state.zzadx ^ state.zzacz;
        state.zzacn = state.zzacz ^ state.zzacn;
        // zzacn and zzacu together feed a run of masks: the ORs here equal one another and the
        // acu-and-not-acn ANDs equal one another, with zzacn = 0b1100 and zzacu = 0b1010 giving
        // 0b1110 and 0b0010.
        state.zzacz = state.zzacn | state.zzacu;
        state.zzadx = state.zzacu & ~state.zzacn;
        state.zzacv = state.zzacn | state.zzacu;
        // Uses zzacv before the following line clears its zzzl bits, so zzaay and zzacv see
        // different forms of zzacn | zzacu.
        state.zzaay = state.zzaeg & state.zzacv;
        state.zzaay = state.zzadx ^ state.zzaay;
        state.zzaay |= state.zzzl;
        state.zzacv &= ~state.zzzl;
        state.zzafi = state.zzacu & ~state.zzacn;
        state.zzade = state.zzacn | state.zzacu;
        state.zzace = state.zzacn | state.zzacu;
        state.zzabr = state.zzacn | state.zzacu;
        // XORing zzacu out of zzacn | zzacu leaves zzacn & ~zzacu: 0b1110 ^ 0b1010 = 0b0100 for
        // the values traced above.
        state.zzabr = state.zzacu ^ state.zzabr;
        state.zzada = state.zzadc ^ state.zzada;
        state.zzada ^= state.zzaai;
        state.zzafb = state.zzada ^ state.zzafb;
        // zzaan takes the accumulated zzafb here and becomes the mask, together with zzaaf and
        // zzabl, for the block of derived values that follows.
        state.zzaan ^= state.zzafb;
        state.zzafb = state.zzaan ^ state.zzaaf;
        state.zzady = state.zzafb ^ state.zzady;
        state.zzada = state.zzafb & ~state.zzabl;
        state.zzada = state.zzaan ^ state.zzada;
        state.zzadc = state.zzafb ^ state.zzabl;
        state.zzadl = state.zzaan & state.zzaaf;
        state.zzado = state.zzadl ^ state.zzado;
        state.zzadl = state.zzaaf & ~state.zzaan;
        // zzadl now holds zzaaf & ~zzaan, so zzaaf & ~zzadl reduces to zzaaf & zzaan: zzaaf =
        // 0b1100 and zzaan = 0b1010 give zzadl = 0b0100 and zzaeq = 0b1000.
        state.zzaeq = state.zzaaf & ~state.zzadl;
        state.zzadr = state.zzadl & ~state.zzabl;
        state.zzadr = state.zzaaf ^ state.zzadr;
        state.zzadq = state.zzadl ^ state.zzabl;
        state.zzacy = state.zzadl & ~state.zzabl;
        state.zzacy = state.zzaan ^ state.zzacy;
        state.zzael = state.zzaan & ~state.zzaaf;
        state.zzaee = state.zzael ^ state.zzaee;
        state.zzabv = state.zzabl | state.zzael;
        state.zzabv = state.zzael ^ state.zzabv;
        state.zzacf = state.zzabl | state.zzael;
        state.zzadz = state.zzael & ~state.zzabl;
        // zzael is zzaan & ~zzaaf, so ORing zzaaf gives zzaaf | zzaan, the same value zzabi is
        // assigned a few statements later.
        state.zzael = state.zzaaf | state.zzael;
        state.zzabq = state.zzael & ~state.zzabl;
        state.zzael &= ~state.zzabl;
        state.zzael = state.zzaeq ^ state.zzael;
        state.zzabi = state.zzaaf | state.zzaan;
        state.zzabq = state.zzabi ^ state.zzabq;
        state.zzacs = state.zzabl | state.zzabi;
        state.zzacs = state.zzafb ^ state.zzacs;
        state.zzacc &= ~state.zzaeh;
        state.zzadm = state.zzacc ^ state.zzadm;
        state.zzadm = state.zzaaq | state.zzadm;
        state.zzacc = state.zzaai | state.zzacc;
        state.zzacc = state.zzadi ^ state.zzacc;
        state.zzadm = state.zzacc ^ state.zzadm;
        state.zzzr = state.zzadm ^ state.zzzr;
        state.zzadm = state.zzaaa & state.zzaai;
        state.zzabg = state.zzadm ^ state.zzabg;
        state.zzadm = state.zzzs & state.zzadm;
        state.zzacc = state.zzaai & ~state.zzaaa;
        state.zzadi = state.zzacc | state.zzzc;
        state.zzadi = state.zzabg ^ state.zzadi;
        state.zzadi = state.zzzk & ~state.zzadi;
        // zzacc is zzaai & ~zzaaa, so this yields zzaai & zzaaa: zzaai = 0b1100 and zzaaa = 0b1010
        // give zzacc = 0b0100 and zzabg = 0b1000.
        state.zzabg = state.zzaai & ~state.zzacc;
        state.zzacb = state.zzabg & ~state.zzzc;
        state.zzafj = state.zzzs & ~state.zzabg;
        state.zzafj = state.zzaaa ^ state.zzafj;
        state.zzabg |= state.zzzc;
        state.zzabg = state.zzaaa ^ state.zzabg;
        state.zzabg = state.zzzk & ~state.zzabg;
        state.zzzd = state.zzzs & state.zzacc;
        state.zzadb = state.zzacc ^ state.zzadb;
        state.zzadb |= state.zzzc;
        state.zzadb = state.zzafj ^ state.zzadb;
        // zzzs and zzacc are unchanged since zzzd took zzzs & zzacc, so zzafj starts from the same
        // value before diverging.
        state.zzafj = state.zzzs & state.zzacc;
        state.zzadm = state.zzacc ^ state.zzadm;
        state.zzafg = state.zzaaa & ~state.zzaai;
        state.zzafk = state.zzzs & state.zzafg;
        state.zzafk = state.zzacc ^ state.zzafk;
        state.zzacc = state.zzafk | state.zzzc;
        state.zzacc = state.zzabt ^ state.zzacc;
        state.zzafk |= state.zzzc;
        state.zzafk = state.zzadm ^ state.zzafk;
        state.zzadi = state.zzafk ^ state.zzadi;
        state.zzadi &= ~state.zzabm;
        state.zzafj = state.zzafg ^ state.zzafj;
        state.zzaca = state.zzafg ^ state.zzaca;
        state.zzafk = state.zzzc | state.zzaca;
        state.zzafk = state.zzack ^ state.zzafk;
        state.zzabg = state.zzafk ^ state.zzabg;
        state.zzacb = state.zzaca ^ state.zzacb;
        state.zzacb = state.zzzk & ~state.zzacb;
        state.zzacb = state.zzadb ^ state.zzacb;
        state.zzaca = state.zzzk & state.zzaca;
        state.zzaca = state.zzabx ^ state.zzaca;
        state.zzaca |= state.zzabm;
        state.zzaca = state.zzacb ^ state.zzaca;
        state.zzaar = state.zzaca ^ state.zzaar;
        // zzafg is zzaaa & ~zzaai, and ORing zzaai gives zzaaa | zzaai: 0b0010 | 0b1100 = 0b1110
        // with zzaaa = 0b1010 and zzaai = 0b1100.
        state.zzafg |= state.zzaai;
        state.zzaca = state.zzafg & ~state.zzzc;
        state.zzaca = state.zzafj ^ state.zzaca;
        state.zzaca = state.zzzk & ~state.zzaca;
        state.zzaca = state.zzacc ^ state.zzaca;
        state.zzaca = state.zzabm & ~state.zzaca;
        state.zzaca = state.zzabg ^ state.zzaca;
        // zzaah is finalised here and zzabf was last set further up, so the many masks below built
        // from zzaah, zzabf and zzaap all see these values.
        state.zzaah = state.zzaca ^ state.zzaah;
        state.zzaca = state.zzabf & state.zzaah;
        state.zzacc = state.zzaah ^ state.zzaap;
        state.zzaca = state.zzacc ^ state.zzaca;
        state.zzafj = state.zzabf & ~state.zzacc;
        state.zzafj = state.zzaah ^ state.zzafj;
        state.zzacb = state.zzabf & ~state.zzaah;
        // Repeats zzabf & ~zzaah, which several fields in this block receive unchanged, since
        // neither operand is reassigned in the block.
        state.zzabx = state.zzabf & ~state.zzaah;
        state.zzadb = state.zzaah & ~state.zzabl;
        // zzadb is zzaah & ~zzabl, so zzafk becomes zzaah & zzabl, matching zzadm computed next.
        state.zzafk = state.zzaah & ~state.zzadb;
        state.zzadm = state.zzabl & state.zzaah;
        state.zzabt = state.zzaah & ~state.zzaap;
        state.zzaew = state.zzabf & state.zzabt;
        state.zzadk = state.zzabf & state.zzabt;
        // zzabt is zzaah & ~zzaap, so ORing zzaap gives zzaah | zzaap, the value zzach is also
        // assigned further down.
        state.zzadf = state.zzabt | state.zzaap;
        state.zzacr = state.zzabf & state.zzadf;
        state.zzacr = state.zzabt ^ state.zzacr;
        state.zzadf = state.zzabf & state.zzadf;
        state.zzacq = state.zzaap & state.zzaah;
        state.zzaew = state.zzacq ^ state.zzaew;
        state.zzabj = state.zzabf & state.zzacq;
        state.zzabx = state.zzacq ^ state.zzabx;
        state.zzacq = state.zzabf & ~state.zzaah;
        state.zzacq = state.zzacc ^ state.zzacq;
        state.zzabw = state.zzabl & ~state.zzaah;
        state.zzaae = state.zzaah | state.zzabw;
        state.zzaes = state.zzaap & ~state.zzaah;
        state.zzacg = state.zzabf & state.zzaes;
        state.zzacg = state.zzacc ^ state.zzacg;
        state.zzadp = state.zzabf & state.zzaes;
        // zzaes is zzaap & ~zzaah, so zzaco becomes zzaap & zzaah, equal to the zzacq formed
        // earlier in this block.
        state.zzaco = state.zzaap & ~state.zzaes;
        state.zzabs = state.zzaco ^ state.zzabs;
        state.zzaeu = state.zzabf & ~state.zzaco;
        state.zzaeu = state.zzaap ^ state.zzaeu;
        state.zzabj = state.zzaco ^ state.zzabj;
        state.zzaes = state.zzabf & state.zzaes;
        state.zzaes = state.zzaap ^ state.zzaes;
        state.zzadh = state.zzabl ^ state.zzaah;
        state.zzafc = state.zzabf & ~state.zzaah;
        state.zzafc = state.zzaah ^ state.zzafc;
        state.zzach = state.zzaah | state.zzaap;
        state.zzacb = state.zzach ^ state.zzacb;
        state.zzafl = state.zzabf & ~state.zzach;
        state.zzafl = state.zzacc ^ state.zzafl;
        state.zzadp = state.zzach ^ state.zzadp;
        state.zzadk = state.zzach ^ state.zzadk;
        state.zzach = state.zzabf & ~state.zzaah;
        state.zzach = state.zzaap ^ state.zzach;
        state.zzacc = state.zzzs & state.zzafg;
        state.zzacc = state.zzzc & state.zzacc;
        state.zzacc = state.zzack ^ state.zzacc;
        state.zzaek = state.zzacc ^ state.zzaek;
        state.zzadi = state.zzaek ^ state.zzadi;
        state.zzaci = state.zzadi ^ state.zzaci;
        state.zzafg = state.zzzs & state.zzafg;
        state.zzafg = state.zzaer ^ state.zzafg;
        state.zzafg |= state.zzzc;
        state.zzafg = state.zzzd ^ state.zzafg;
        state.zzafa = state.zzafg ^ state.zzafa;
        state.zzafa |= state.zzabm;
        state.zzafa = state.zzabg ^ state.zzafa;
        // XOR with zzaad flips exactly the bits set in zzaad; zzaad still holds its entry value,
        // since it is first changed in the OR with zzaal further down.
        state.zzafa = state.zzafa ^ state.zzaad;
        state.zzacj &= ~state.zzaal;
        state.zzacj = state.zzaei ^ state.zzacj;
        state.zzacj = state.zzaat & ~state.zzacj;
        state.zzacj = state.zzabz ^ state.zzacj;
        state.zzzw = state.zzacj ^ state.zzzw;
        state.zzacj = state.zzzw & state.zzzg;
        // zzacj is zzzw & zzzg, so zzabz becomes zzzg & ~zzzw: zzzg = 0b1100 and zzzw = 0b1010
        // give zzacj = 0b1000 and zzabz = 0b0100.
        state.zzabz = state.zzzg & ~state.zzacj;
        state.zzaat = state.zzaam & state.zzacj;
        state.zzaat = state.zzacj ^ state.zzaat;
        state.zzaei = state.zzaam & ~state.zzacj;
        state.zzaei = state.zzacj ^ state.zzaei;
        state.zzaei = state.zzzo & state.zzaei;
        state.zzabg = state.zzaam & ~state.zzacj;
        state.zzabg = state.zzabz ^ state.zzabg;
        state.zzabg = state.zzzo & ~state.zzabg;
        // zzaam & ~zzacj is formed several times in this block with zzacj unchanged; the last one
        // overwrites zzacj itself and reads its old value before the assignment.
        state.zzabz = state.zzaam & ~state.zzacj;
        state.zzafg = state.zzaam & state.zzacj;
        state.zzacj = state.zzaam & ~state.zzacj;
        // zzzd is reused as scratch for zzzw ^ zzzg; its previous value went into zzafg via the
        // XOR near the end of the zzaai block.
        state.zzzd = state.zzzw ^ state.zzzg;
        state.zzaer = state.zzzo & ~state.zzzd;
        state.zzaer = state.zzaat ^ state.zzaer;
        state.zzaer |= state.zzadu;
        state.zzafg = state.zzzd ^ state.zzafg;
        state.zzaei = state.zzafg ^ state.zzaei;
        state.zzafg = state.zzzo & ~state.zzzd;
        state.zzaat = state.zzaam & state.zzzd;
        state.zzaat = state.zzzg ^ state.zzaat;
        state.zzabg = state.zzaat ^ state.zzabg;
        state.zzaat = state.zzaam & state.zzzd;
        state.zzaat = state.zzzw ^ state.zzaat;
        state.zzadi = state.zzzo & ~state.zzaat;
        state.zzadi = state.zzzw ^ state.zzadi;
        state.zzadi &= ~state.zzadu;
        state.zzaek = state.zzzo & ~state.zzaat;
        state.zzaek = state.zzabz ^ state.zzaek;
        state.zzaek |= state.zzadu;
        state.zzaek = state.zzaei ^ state.zzaek;
        state.zzaei = state.zzzw | state.zzzg;
        state.zzabz = state.zzaam & state.zzaei;
        state.zzabz = state.zzzg ^ state.zzabz;
        state.zzabz |= state.zzzo;
        state.zzabz = state.zzaat ^ state.zzabz;
        state.zzaer = state.zzabz ^ state.zzaer;
        // The AND reads zzaer before the OR changes it: zzadw = 0b1100 and zzaer = 0b1010 give
        // zzabz = 0b1000 and then zzaer = 0b1110.
        state.zzabz = state.zzadw & state.zzaer;
        state.zzaer |= state.zzadw;
        state.zzaat = state.zzaam & ~state.zzaei;
        state.zzaat = state.zzzd ^ state.zzaat;
        state.zzafg = state.zzaat ^ state.zzafg;
        state.zzafg &= ~state.zzadu;
        state.zzafg = state.zzabg ^ state.zzafg;
        state.zzabg = state.zzafg & ~state.zzadw;
        state.zzabg = state.zzaek ^ state.zzabg;
        // zzabn is updated here and then masks most statements of the following block, which
        // combine zzabn with fields set from zzaah, zzabf and zzaap.
        state.zzabn = state.zzabg ^ state.zzabn;
        state.zzabg = state.zzabn & ~state.zzacq;
        state.zzabg = state.zzafj ^ state.zzabg;
        state.zzabg = state.zzacn | state.zzabg;
        state.zzaco = state.zzabn & ~state.zzaco;
        state.zzaco = state.zzadf ^ state.zzaco;
        state.zzacr |= state.zzabn;
        state.zzacr = state.zzaeu ^ state.zzacr;
        state.zzadf = state.zzabn & state.zzadk;
        state.zzadf = state.zzabs ^ state.zzadf;
        state.zzach = state.zzabn & state.zzach;
        state.zzach = state.zzafl ^ state.zzach;
        state.zzach |= state.zzacn;
        state.zzafj = state.zzaap & ~state.zzabn;
        state.zzafj = state.zzaew ^ state.zzafj;
        state.zzaat = state.zzabn & ~state.zzadk;
        state.zzaat = state.zzacq ^ state.zzaat;
        state.zzaat &= ~state.zzacn;
        state.zzaat = state.zzadf ^ state.zzaat;
        state.zzadf = state.zzabn & state.zzaew;
        state.zzadf = state.zzaew ^ state.zzadf;
        state.zzadf |= state.zzacn;
        state.zzadf = state.zzaco ^ state.zzadf;
        state.zzadp = state.zzabn & ~state.zzadp;
        state.zzadp = state.zzaah ^ state.zzadp;
        state.zzadp &= ~state.zzacn;
        state.zzadp = state.zzacr ^ state.zzadp;
        state.zzabx = state.zzabn & state.zzabx;
        state.zzabx = state.zzaeu ^ state.zzabx;
        state.zzabx &= ~state.zzacn;
        state.zzaeu = state.zzacb | state.zzabn;
        state.zzaeu = state.zzadk ^ state.zzaeu;
        state.zzaeu &= ~state.zzacn;
        state.zzaeu = state.zzafj ^ state.zzaeu;
        state.zzacb = state.zzabn & ~state.zzacb;
        state.zzacb = state.zzafc ^ state.zzacb;
        state.zzabx = state.zzacb ^ state.zzabx;
        state.zzaca = state.zzabn & ~state.zzaca;
        state.zzaca = state.zzabt ^ state.zzaca;
        state.zzabg = state.zzaca ^ state.zzabg;
        state.zzafc = state.zzabn & state.zzafc;
        state.zzafc = state.zzafl ^ state.zzafc;
        state.zzach = state.zzafc ^ state.zzach;
        state.zzaes &= ~state.zzabn;
        state.zzaes = state.zzabs ^ state.zzaes;
        state.zzaes |= state.zzacn;
        state.zzabj = state.zzabn & ~state.zzabj;
        state.zzabj = state.zzacg ^ state.zzabj;
        state.zzaes = state.zzabj ^ state.zzaes;
        state.zzafg = state.zzadw & ~state.zzafg;
        state.zzafg = state.zzaek ^ state.zzafg;
        state.zzabd = state.zzafg ^ state.zzabd;
        // zzacj, left as zzaam & ~zzacj, is XORed with zzaei and carried through zzacp, zzadi and
        // zzaer into zzaaz.
        state.zzacj = state.zzaei ^ state.zzacj;
        state.zzacp = state.zzacj ^ state.zzacp;
        state.zzadi = state.zzacp ^ state.zzadi;
        state.zzaer = state.zzadi ^ state.zzaer;
        state.zzaaz = state.zzaer ^ state.zzaaz;
        state.zzabz = state.zzadi ^ state.zzabz;
        // XOR with zzaal flips the zzaal bits of zzabz; zzaal still holds its entry value here, as
        // it is reassigned only after zzabh is updated.
        state.zzabz = state.zzabz ^ state.zzaal;
        state.zzadi = state.zzzv & state.zzabz;
        state.zzadi = state.zzabz ^ state.zzadi;
        state.zzaer = state.zzzv & state.zzabz;
        state.zzacp = state.zzzv & ~state.zzabz;
        state.zzaad |= state.zzaal;
        // ORing zzaal into zzaad and XORing it back out leaves zzaad & ~zzaal: zzaad = 0b1100 and
        // zzaal = 0b1010 give 0b1110 ^ 0b1010 = 0b0100.
        state.zzaad = state.zzaal ^ state.zzaad;
        state.zzaec = state.zzaad ^ state.zzaec;
        state.zzaec &= ~state.zzzf;
        state.zzaec = state.zzaff ^ state.zzaec;
        state.zzaec &= ~state.zzzn;
        state.zzaec = state.zzaef ^ state.zzaec;
        state.zzaas = state.zzaec ^ state.zzaas;
        state.zzzt &= ~state.zzaas;
        // zzzt first loses the zzaas bits, then zzadw keeps the bits where that masked zzzt is
        // zero, i.e. zzadw & (zzaas | ~zzzt).
        state.zzzt = state.zzadw & ~state.zzzt;
        state.zzaec = state.zzaas & state.zzadv;
        state.zzaec = state.zzacd ^ state.zzaec;
        state.zzzt = state.zzaec ^ state.zzzt;
        state.zzaej = state.zzaas & state.zzaej;
        state.zzaej = state.zzadj ^ state.zzaej;
        state.zzaej = state.zzadw & state.zzaej;
        state.zzaec = state.zzaas & ~state.zzaab;
        state.zzaec = state.zzabo ^ state.zzaec;
        state.zzaec = state.zzadw & ~state.zzaec;
        state.zzabo = state.zzaas & ~state.zzaba;
        state.zzabo = state.zzaea ^ state.zzabo;
        state.zzact = state.zzaas & ~state.zzact;
        state.zzact = state.zzaeo ^ state.zzact;
        state.zzaen = state.zzaas & ~state.zzaen;
        state.zzaen = state.zzaet ^ state.zzaen;
        state.zzaen = state.zzadw & ~state.zzaen;
        state.zzadv |= state.zzaas;
        state.zzadv = state.zzaba ^ state.zzadv;
        state.zzaec = state.zzadv ^ state.zzaec;
        state.zzaec &= ~state.zzaak;
        state.zzaec = state.zzzt ^ state.zzaec;
        // zzabh takes the accumulated zzaec; the masks that follow combine the new zzabh with
        // zzabz and zzzv.
        state.zzabh = state.zzaec ^ state.zzabh;
        state.zzaec = state.zzzv & state.zzabh;
        state.zzzt = state.zzabh & ~state.zzabz;
        state.zzadv = state.zzzt ^ state.zzzv;
        state.zzzt = state.zzzv & state.zzzt;
        state.zzaet = state.zzabz & ~state.zzabh;
        state.zzacp = state.zzaet ^ state.zzacp;
        state.zzaeo = state.zzzv & state.zzaet;
        state.zzaeo = state.zzaet ^ state.zzaeo;
        state.zzaer = state.zzabh ^ state.zzaer;
        state.zzacd = state.zzabh | state.zzabz;
        // zzacd is zzabh | zzabz, so zzaef becomes zzabh & ~zzabz, the value zzzt held before it
        // was ANDed with zzzv.
        state.zzaef = state.zzacd & ~state.zzabz;
        state.zzaff = state.zzzv & ~state.zzaef;
        state.zzaal = state.zzzv & ~state.zzacd;
        // (a & ~b) ^ b equals a | b, so zzaal becomes zzzv | zzacd: zzzv = 0b0011 and zzacd =
        // 0b0101 give 0b0010 ^ 0b0101 = 0b0111.
        state.zzaal = state.zzacd ^ state.zzaal;
        state.zzacj = state.zzabh & state.zzabz;
        state.zzaei = state.zzzv & ~state.zzacj;
        state.zzafg = state.zzzv & state.zzacj;
        state.zzafg = state.zzacj ^ state.zzafg;
        // zzacj is zzabh & zzabz, so zzaek becomes zzabz & ~zzabh, the same value as zzaet above.
        state.zzaek = state.zzabz & ~state.zzacj;
        state.zzaei = state.zzaek ^ state.zzaei;
        state.zzabj = state.zzzv & ~state.zzaek;
        state.zzabj = state.zzaet ^ state.zzabj;
        state.zzacg = state.zzzv & ~state.zzaek;
        state.zzacg = state.zzacd ^ state.zzacg;
        state.zzaek = state.zzzv & ~state.zzaek;
        state.zzaek = state.zzafa & ~state.zzaek;
        state.zzabs = state.zzzv & state.zzacj;
        state.zzabs = state.zzacd ^ state.zzabs;
        state.zzafc = state.zzabh ^ state.zzabz;
        state.zzafl = state.zzzv & state.zzabh;
        state.zzafl = state.zzaet ^ state.zzafl;
        state.zzaab |= state.zzaas;
        state.zzaab = state.zzaep ^ state.zzaab;
        state.zzaen = state.zzaab ^ state.zzaen;
        state.zzabu &= ~state.zzaas;
        state.zzabu = state.zzadw & ~state.zzabu;
        state.zzabu = state.zzact ^ state.zzabu;
        state.zzacl |= state.zzaas;
        state.zzacl = state.zzaea ^ state.zzacl;
        state.zzaej = state.zzacl ^ state.zzaej;
        state.zzaej &= ~state.zzaak;
        state.zzaej = state.zzaen ^ state.zzaej;
        // zzzj is updated here and then masks most of the following block, whose results are XORed
        // into zze, zzzs, zzzy and zzzg.
        state.zzzj = state.zzaej ^ state.zzzj;
        state.zzaej = state.zzabl & ~state.zzzj;
        state.zzaej = state.zzadm ^ state.zzaej;
        state.zzaej &= ~state.zzzr;
        state.zzaen = state.zzaae & ~state.zzzj;
        state.zzaen |= state.zzzr;
        state.zzabi |= state.zzzj;
        state.zzabi = state.zzaby ^ state.zzabi;
        state.zzabi = state.zzabd & state.zzabi;
        state.zzacy &= ~state.zzzj;
        state.zzacy = state.zzacf ^ state.zzacy;
        state.zzacf = state.zzzj & ~state.zzaae;
        state.zzacf = state.zzaae ^ state.zzacf;
        state.zzacf |= state.zzzr;
        state.zzadz &= ~state.zzzj;
        state.zzadz = state.zzaan ^ state.zzadz;
        state.zzadz &= state.zzabd;
        state.zzado |= state.zzzj;
        state.zzado = state.zzaan ^ state.zzado;
        state.zzado = state.zzabd & ~state.zzado;
        state.zzado = state.zzacy ^ state.zzado;
        state.zzado = state.zzaav & state.zzado;
        state.zzacy = state.zzadq & ~state.zzzj;
        state.zzacy &= state.zzabd;
        state.zzaeq = state.zzzj | state.zzaeq;
        state.zzaeq = state.zzael ^ state.zzaeq;
        state.zzael = state.zzzj & ~state.zzaah;
        state.zzael |= state.zzzr;
        state.zzada = state.zzzj & state.zzada;
        state.zzada = state.zzaan ^ state.zzada;
        state.zzada = state.zzabd & ~state.zzada;
        state.zzaby = state.zzadq & ~state.zzzj;
        state.zzaby = state.zzabq ^ state.zzaby;
        state.zzaby = state.zzabd & ~state.zzaby;
        state.zzaby = state.zzaeq ^ state.zzaby;
        // zzaex still holds zzaaf & ~zzabl from much earlier, as nothing assigns it in between;
        // here it is narrowed to the bits also set in zzzj and then zzabd.
        state.zzaex = state.zzzj & state.zzaex;
        state.zzaex &= state.zzabd;
        state.zzaeq = state.zzadb & ~state.zzzj;
        state.zzaeq &= ~state.zzzr;
        state.zzacs &= ~state.zzzj;
        state.zzacy = state.zzacs ^ state.zzacy;
        state.zzacy = state.zzaav & ~state.zzacy;
        state.zzacy = state.zzaby ^ state.zzacy;
        state.zzze = state.zzacy ^ state.zzze;
        state.zzabv |= state.zzzj;
        state.zzabv = state.zzafb ^ state.zzabv;
        state.zzabi = state.zzabv ^ state.zzabi;
        state.zzado = state.zzabi ^ state.zzado;
        state.zzzs = state.zzado ^ state.zzzs;
        state.zzady = state.zzzj & ~state.zzady;
        state.zzady = state.zzaan ^ state.zzady;
        state.zzaex = state.zzady ^ state.zzaex;
        state.zzaex = state.zzaav & state.zzaex;
        state.zzadq |= state.zzzj;
        state.zzadq = state.zzadl ^ state.zzadq;
        state.zzadq = state.zzabd & ~state.zzadq;
        state.zzadq = state.zzaee ^ state.zzadq;
        state.zzadq = state.zzaav & ~state.zzadq;
        state.zzadr = state.zzzj & state.zzadr;
        state.zzadr = state.zzadc ^ state.zzadr;
        state.zzada = state.zzadr ^ state.zzada;
        state.zzaex = state.zzada ^ state.zzaex;
        state.zzzy = state.zzaex ^ state.zzzy;
        // zzadc is updated after the XOR with zzadr above has already read it, so zzadr sees the
        // value from before zzzj was folded in.
        state.zzadc = state.zzadc ^ state.zzzj;
        state.zzadz = state.zzadc ^ state.zzadz;
        state.zzadq = state.zzadz ^ state.zzadq;
        state.zzzg = state.zzadq ^ state.zzzg;
        state.zzzu = state.zzaas & state.zzzu;
        state.zzzu = state.zzaba ^ state.zzzu;
        state.zzzu = state.zzadw & state.zzzu;
        state.zzzu = state.zzabo ^ state.zzzu;
        state.zzaem = state.zzaas & ~state.zzaem;
        state.zzaem = state.zzaed ^ state.zzaem;
        state.zzaem = state.zzadw & state.zzaem;
        state.zzafe = state.zzaas & ~state.zzafe;
        state.zzafe = state.zzaep ^ state.zzafe;
        state.zzaem = state.zzafe ^ state.zzaem;
        state.zzaem |= state.zzaak;
        state.zzaem = state.zzzu ^ state.zzaem;
        // zzaax takes the accumulated zzaem and masks four values built earlier from zzabn, which
        // go into zzabg, zzzk, zzadw and zzzm.
        state.zzaax = state.zzaem ^ state.zzaax;
        state.zzabg = state.zzaax & state.zzabg;
        state.zzabg = state.zzaat ^ state.zzabg;
        state.zzabg = state.zzabg ^ state.zzabk;
        state.zzach = state.zzaax & ~state.zzach;
        state.zzach = state.zzadf ^ state.zzach;
        state.zzzk = state.zzach ^ state.zzzk;
        state.zzabx = state.zzaax & state.zzabx;
        state.zzabx = state.zzadp ^ state.zzabx;
        state.zzadw = state.zzabx ^ state.zzadw;
        state.zzaeu = state.zzaax & ~state.zzaeu;
        state.zzaeu = state.zzaes ^ state.zzaeu;
        state.zzzm = state.zzaeu ^ state.zzzm;
        state.zzads = state.zzaas & state.zzads;
        state.zzads = state.zzadj ^ state.zzads;
        state.zzads |= state.zzaak;
        state.zzads = state.zzabu ^ state.zzads;
        // zzzx is updated here and then combined with zzaci into zzads and zzabu; zzabu is ORed
        // with zzaaf so the zzaaf bits come out set.
        state.zzzx = state.zzads ^ state.zzzx;
        state.zzads = state.zzaci & ~state.zzzx;
        state.zzabu = state.zzaci & state.zzzx;
        state.zzabu = state.zzzx ^ state.zzabu;
        state.zzabu |= state.zzaaf;
        state.zzzp = state.zzaad ^ state.zzzp;
        state.zzaad = state.zzzp & ~state.zzzf;
        state.zzaad = state.zzzp ^ state.zzaad;
        state.zzaad |= state.zzzn;
        state.zzaad = state.zzadg ^ state.zzaad;
        // zzaau is updated, then zzaad is reused as scratch for zzaau & ~zzzi; zzaad's earlier
        // value last went into zzzp and zzaec above.
        state.zzaau = state.zzaad ^ state.zzaau;
        state.zzaad = state.zzaau & ~state.zzzi;
        state.zzadg = state.zzadu | state.zzaau;
        state.zzzn = state.zzadu ^ state.zzaau;
        state.zzzp = state.zzzi | state.zzzn;
        // zzzn is now zzadu ^ zzaau, and XORing it out of zzzi | zzzn leaves zzzi & ~zzzn: zzzi =
        // 0b1100 and zzzn = 0b1010 give 0b0100.
        state.zzzp = state.zzzn ^ state.zzzp;
        state.zzzp &= ~state.zzabk;
        state.zzzp = state.zzabc & ~state.zzzp;
        state.zzadj = state.zzzi | state.zzzn;
        state.zzaeu = state.zzaau & ~state.zzadu;
        state.zzaes = state.zzaeu & ~state.zzzi;
        state.zzaes = state.zzadg ^ state.zzaes;
        state.zzaes = state.zzabk & ~state.zzaes;
        state.zzaes = state.zzaad ^ state.zzaes;
        state.zzaes = state.zzabc & ~state.zzaes;
        state.zzaad = state.zzaeu & ~state.zzzi;
        // (x & ~y) ^ x equals x & y, so zzaad becomes zzaeu & zzzi: zzaeu = 0b1100 and zzzi =
        // 0b1010 give 0b0100 ^ 0b1100 = 0b1000.
        state.zzaad = state.zzaeu ^ state.zzaad;
        state.zzaad &= state.zzabk;
        state.zzabx = state.zzadu & ~state.zzaau;
        state.zzadp = state.zzabx ^ state.zzzi;
        state.zzach = state.zzzi | state.zzabx;
        state.zzach = state.zzadu ^ state.zzach;
        state.zzafd = state.zzach ^ state.zzafd;
        state.zzafd = state.zzabc & ~state.zzafd;
        // zzzi | zzabx is formed several times in this block because zzabx and zzzi are unchanged;
        // each copy is combined with a different field.
        state.zzach = state.zzzi | state.zzabx;
        state.zzach = state.zzaeu ^ state.zzach;
        state.zzaeu = state.zzaau | state.zzabx;
        state.zzadf = state.zzaeu & ~state.zzzi;
        state.zzadf = state.zzaau ^ state.zzadf;
        state.zzadf = state.zzabk & ~state.zzadf;
        state.zzadf = state.zzadp ^ state.zzadf;
        state.zzaes = state.zzadf ^ state.zzaes;
        state.zzadj = state.zzaeu ^ state.zzadj;
        state.zzaeu = state.zzabk | state.zzadj;
        state.zzaeu = state.zzadp ^ state.zzaeu;
        state.zzzp = state.zzaeu ^ state.zzzp;
        state.zzaeu = state.zzabx & ~state.zzzi;
        state.zzaeu = state.zzabx ^ state.zzaeu;
        state.zzacw = state.zzaeu ^ state.zzacw;
        state.zzacw = state.zzabc & state.zzacw;
        state.zzacw = state.zzaad ^ state.zzacw;
        state.zzacw |= state.zzaam;
        state.zzaad = state.zzzi | state.zzabx;
        state.zzaad |= state.zzabk;
        state.zzaad = state.zzzi ^ state.zzaad;
        state.zzaad = state.zzabc & state.zzaad;
        state.zzaeu = state.zzzi | state.zzabx;
        state.zzaeu = state.zzadg ^ state.zzaeu;
        state.zzafh = state.zzaeu ^ state.zzafh;
        state.zzafd = state.zzafh ^ state.zzafd;
        state.zzafd &= ~state.zzaam;
        state.zzafd = state.zzzp ^ state.zzafd;
        // zzzh takes the accumulated zzafd and, with zzzx, zzaci, zzabb and zzadt, feeds the masks
        // that follow.
        state.zzzh = state.zzafd ^ state.zzzh;
        state.zzafd = state.zzzh ^ state.zzzx;
        state.zzzp = state.zzaci & ~state.zzafd;
        state.zzzp = state.zzaaf | state.zzzp;
        state.zzafh = state.zzaci & state.zzafd;
        state.zzadg = state.zzaci & ~state.zzafd;
        state.zzadp = state.zzaci & ~state.zzzh;
        state.zzadf = state.zzzh ^ state.zzadt;
        state.zzadf |= state.zzafa;
        state.zzaat = state.zzabb ^ state.zzzh;
        state.zzaem = state.zzaat & ~state.zzafa;
        state.zzzu = state.zzaat ^ state.zzadt;
        state.zzafe = state.zzzh & ~state.zzzx;
        state.zzafe = state.zzaci & state.zzafe;
        state.zzaep = state.zzabb & state.zzzh;
        state.zzaed = state.zzadt & state.zzaep;
        state.zzaed = state.zzaep ^ state.zzaed;
        state.zzaed |= state.zzafa;
        state.zzabo = state.zzzh & ~state.zzaep;
        state.zzadq = state.zzadt & ~state.zzabo;
        state.zzadq = state.zzaat ^ state.zzadq;
        state.zzadz = state.zzabo ^ state.zzadt;
        state.zzadc = state.zzafa & ~state.zzadz;
        state.zzadz = state.zzadz ^ state.zzafa;
        state.zzaex = state.zzaep ^ state.zzadt;
        state.zzada = state.zzadt & state.zzaep;
        state.zzada &= ~state.zzafa;
        state.zzadr = state.zzadt & ~state.zzaep;
        state.zzaee = state.zzadt & ~state.zzzh;
        state.zzaee = state.zzaat ^ state.zzaee;
        state.zzaee &= state.zzafa;
        // zzaat is reused for zzzh & zzzx; its previous value, from zzabb ^ zzzh, was consumed
        // into zzaem and zzzu above.
        state.zzaat = state.zzzh & state.zzzx;
        state.zzadl = state.zzaci & ~state.zzaat;
        state.zzadl = state.zzaat ^ state.zzadl;
        state.zzadp = state.zzaat ^ state.zzadp;
        state.zzadp &= ~state.zzaaf;
        state.zzadg = state.zzaat ^ state.zzadg;
        state.zzadg |= state.zzaaf;
        state.zzafh = state.zzaat ^ state.zzafh;
        state.zzady = state.zzaaf & ~state.zzafh;
        state.zzady = state.zzadl ^ state.zzady;
        state.zzady &= ~state.zzaan;
        state.zzafh = state.zzaaf & state.zzafh;
        state.zzaat &= ~state.zzaaf;
        state.zzado = state.zzaci & state.zzzh;
        state.zzado = state.zzafd ^ state.zzado;
        state.zzadp = state.zzado ^ state.zzadp;
        state.zzady = state.zzadp ^ state.zzady;
        state.zzadp = state.zzzh & ~state.zzabb;
        state.zzado = state.zzadp & state.zzafa;
        state.zzado = state.zzzu ^ state.zzado;
        state.zzzu = state.zzadt & state.zzadp;
        state.zzaem = state.zzadp ^ state.zzaem;
        state.zzaem &= state.zzabz;
        state.zzadr = state.zzadp ^ state.zzadr;
        state.zzadr &= state.zzafa;
        state.zzadp = state.zzadt & state.zzzh;
        state.zzadp = state.zzabo ^ state.zzadp;
        state.zzafd = state.zzadt & state.zzzh;
        state.zzafd = state.zzaep ^ state.zzafd;
        state.zzaee = state.zzafd ^ state.zzaee;
        state.zzaee = state.zzabz & ~state.zzaee;
        state.zzafd = state.zzzh | state.zzzx;
        state.zzafe = state.zzafd ^ state.zzafe;
        state.zzzp = state.zzafe ^ state.zzzp;
        // zzafd is zzzh | zzzx, so masking with ~zzzx gives zzzh & ~zzzx, the value zzafe also
        // took before its AND with zzaci.
        state.zzafe = state.zzafd & ~state.zzzx;
        state.zzafe = state.zzaci & ~state.zzafe;
        state.zzabi = state.zzaaf | state.zzafd;
        state.zzabi = state.zzadl ^ state.zzabi;
        state.zzabi &= ~state.zzaan;
        state.zzafd = state.zzaci & state.zzafd;
        state.zzafh = state.zzafd ^ state.zzafh;
        state.zzafh |= state.zzaan;
        state.zzaat = state.zzafd ^ state.zzaat;
        state.zzaat &= ~state.zzaan;
        state.zzaat = state.zzzp ^ state.zzaat;
        state.zzzp = state.zzaat & ~state.zzadt;
        // Reads zzaat as set by the XOR above, because the preceding statement writes zzzp only:
        // zzaat = 0b1100 and zzadt = 0b1010 give zzzp = 0b0100 and zzaat = 0b0010.
        state.zzaat = state.zzadt & ~state.zzaat;
        state.zzafd = state.zzabb | state.zzzh;
        // zzafd is zzabb | zzzh, so zzadl becomes zzabb & ~zzzh, the same value zzado takes from
        // zzabb & ~zzzh further down.
        state.zzadl = state.zzafd & ~state.zzzh;
        state.zzacx = state.zzadl ^ state.zzacx;
        state.zzacx = state.zzafa & ~state.zzacx;
        state.zzacx = state.zzadp ^ state.zzacx;
        state.zzacx = state.zzabz & ~state.zzacx;
        state.zzadp = state.zzadt & ~state.zzadl;
        state.zzadp = state.zzaep ^ state.zzadp;
        state.zzadp = state.zzafa & ~state.zzadp;
        state.zzabv = state.zzafa & ~state.zzadl;
        state.zzafb = state.zzabz & ~state.zzadl;
        state.zzafb = state.zzadz ^ state.zzafb;
        state.zzzu = state.zzafd ^ state.zzzu;
        state.zzabv = state.zzzu ^ state.zzabv;
        state.zzzu = state.zzadt & state.zzafd;
        state.zzzu = state.zzadl ^ state.zzzu;
        state.zzadp = state.zzzu ^ state.zzadp;
        state.zzacx = state.zzadp ^ state.zzacx;
        state.zzadp = state.zzadt & state.zzafd;
        state.zzadp = state.zzzh ^ state.zzadp;
        state.zzadr = state.zzadp ^ state.zzadr;
        state.zzaem = state.zzadr ^ state.zzaem;
        state.zzaem = state.zzaaj & ~state.zzaem;
        state.zzaem = state.zzafb ^ state.zzaem;
        state.zzzw = state.zzaem ^ state.zzzw;
        state.zzaem = state.zzzg & state.zzzw;
        // With zzzg = 0b1100 and zzzw = 0b1010 these masks give zzaem = zzzw & ~zzzg = 0b0010,
        // zzafb = 0b1110, zzadr = zzzg & ~zzzw = 0b0100, zzzu = 0b0110, zzadl = 0b0010 and zzadz =
        // 0b0100.
        state.zzaem = state.zzzw & ~state.zzaem;
        state.zzafb = state.zzzg | state.zzzw;
        state.zzadr = state.zzafb & ~state.zzzw;
        state.zzzu = state.zzzg ^ state.zzzw;
        state.zzadl = state.zzzw & ~state.zzzg;
        state.zzadz = state.zzzg & ~state.zzzw;
        state.zzadf = state.zzadp ^ state.zzadf;
        state.zzaee = state.zzadf ^ state.zzaee;
        state.zzaee = state.zzaaj & ~state.zzaee;
        state.zzaee = state.zzacx ^ state.zzaee;
        state.zzaee = state.zzaee ^ state.zzzi;
        // zzaee, after its XOR with zzzi, is split by zzabg: zzacx keeps bits outside zzabg and
        // zzadf the bits inside, so their OR is zzaee.
        state.zzacx = state.zzaee & ~state.zzabg;
        state.zzadf = state.zzaee & state.zzabg;
        state.zzafd = state.zzadt & state.zzafd;
        state.zzafd = state.zzabb ^ state.zzafd;
        state.zzada = state.zzafd ^ state.zzada;
        state.zzada = state.zzabz & ~state.zzada;
        state.zzada = state.zzado ^ state.zzada;
        state.zzado = state.zzabb & ~state.zzzh;
        state.zzado = state.zzadt & state.zzado;
        state.zzado = state.zzzh ^ state.zzado;
        state.zzado = state.zzafa & state.zzado;
        state.zzado = state.zzadq ^ state.zzado;
        state.zzado = state.zzabz & state.zzado;
        state.zzado = state.zzabv ^ state.zzado;
        state.zzabv = state.zzzx & ~state.zzzh;
        state.zzads = state.zzabv ^ state.zzads;
        state.zzadg = state.zzads ^ state.zzadg;
        state.zzabi = state.zzadg ^ state.zzabi;
        state.zzadg = state.zzabi | state.zzadt;
        state.zzadg = state.zzady ^ state.zzadg;
        state.zzadg ^= state.zzabc;
        state.zzads = state.zzabg & ~state.zzadg;
        state.zzabi = state.zzadt & state.zzabi;
        state.zzabi = state.zzady ^ state.zzabi;
        state.zzabm = state.zzabi ^ state.zzabm;
        state.zzafe = state.zzabv ^ state.zzafe;
        state.zzabu = state.zzafe ^ state.zzabu;
        state.zzafh = state.zzabu ^ state.zzafh;
        state.zzaat = state.zzafh ^ state.zzaat;
        // zzaak takes the accumulated zzaat; then zzzm is split by it, and the two AND-NOT copies
        // in zzafe and zzabv are equal.
        state.zzaak = state.zzaat ^ state.zzaak;
        state.zzaat = state.zzzm & ~state.zzaak;
        state.zzaat &= state.zzze;
        state.zzabu = state.zzzm & state.zzaak;
        state.zzafe = state.zzzm & ~state.zzaak;
        state.zzabv = state.zzzm & ~state.zzaak;
        state.zzzp = state.zzafh ^ state.zzzp;
        // zzaev takes zzzp after zzafh is XORed in; zzzp is then reused for the chain that ends in
        // zzaeh.
        state.zzaev = state.zzzp ^ state.zzaev;
        state.zzzp = state.zzadt & ~state.zzzh;
        state.zzzp = state.zzaep ^ state.zzzp;
        state.zzzp = state.zzafa & ~state.zzzp;
        state.zzzp = state.zzaex ^ state.zzzp;
        state.zzzp = state.zzabz & ~state.zzzp;
        state.zzzp = state.zzaed ^ state.zzzp;
        state.zzzp &= state.zzaaj;
        state.zzzp = state.zzada ^ state.zzzp;
        state.zzaeh = state.zzzp ^ state.zzaeh;
        state.zzzp = state.zzaev | state.zzaeh;
        state.zzada = state.zzadt & ~state.zzzh;
        state.zzada = state.zzabo ^ state.zzada;
        state.zzadc = state.zzada ^ state.zzadc;
        state.zzadc = state.zzabz & ~state.zzadc;
        state.zzadc = state.zzafd ^ state.zzadc;
        state.zzadc = state.zzaaj & ~state.zzadc;
        state.zzadc = state.zzado ^ state.zzadc;
        // zzaaw takes the final zzadc; zzadc is rebuilt from zzacn and zzzn further down, after
        // this XOR has read it.
        state.zzaaw = state.zzadc ^ state.zzaaw;
        state.zzaeu = state.zzabc & state.zzaeu;
        state.zzabx = state.zzzi | state.zzabx;
        state.zzabx = state.zzzn ^ state.zzabx;
        state.zzzn = state.zzabk & state.zzabx;
        state.zzzn = state.zzadj ^ state.zzzn;
        state.zzaeu = state.zzzn ^ state.zzaeu;
        state.zzaeu |= state.zzaam;
        state.zzaeu = state.zzaes ^ state.zzaeu;
        state.zzadn = state.zzaeu ^ state.zzadn;
        state.zzaeu = state.zzadn & ~state.zzacu;
        state.zzaes = state.zzacn | state.zzaeu;
        // zzaeu is zzadn & ~zzacu, so zzzn becomes zzadn & zzacu: zzadn = 0b1100 and zzacu =
        // 0b1010 give zzaeu = 0b0100 and zzzn = 0b1000.
        state.zzzn = state.zzadn & ~state.zzaeu;
        state.zzadj = state.zzacn | state.zzzn;
        state.zzadc = state.zzacn | state.zzzn;
        state.zzadc = state.zzaeu ^ state.zzadc;
        state.zzado = state.zzaeg & ~state.zzadc;
        // zzacz still holds zzacn | zzacu from above; XORing zzaeu and masking with zzaeg rewrites
        // zzaeu from it.
        state.zzacz = state.zzaeu ^ state.zzacz;
        state.zzaeu = state.zzacz & state.zzaeg;
        state.zzafd = state.zzadn & ~state.zzacn;
        state.zzafd = state.zzacu ^ state.zzafd;
        state.zzada = state.zzacu ^ state.zzadn;
        state.zzace = state.zzada ^ state.zzace;
        state.zzabo = state.zzace & ~state.zzaeg;
        state.zzabo = state.zzadx ^ state.zzabo;
        state.zzabo &= ~state.zzzl;
        state.zzada = state.zzacn | state.zzada;
        state.zzado = state.zzada ^ state.zzado;
        state.zzadx = state.zzadn | state.zzacu;
        // zzadx and zzaed are the OR and the acu-and-not-adn of zzadn and zzacu, the two masks
        // most of the remaining statements start from.
        state.zzaed = state.zzacu & ~state.zzadn;
        state.zzaex = state.zzaed & state.zzaeg;
        state.zzaex = state.zzacu ^ state.zzaex;
        state.zzaex &= ~state.zzzl;
        state.zzaep = state.zzaed & ~state.zzacn;
        state.zzaep = state.zzaeg & ~state.zzaep;
        state.zzaep = state.zzace ^ state.zzaep;
        state.zzaay = state.zzaep ^ state.zzaay;
        state.zzade = state.zzaed ^ state.zzade;
        state.zzade = state.zzaeg & ~state.zzade;
        state.zzade = state.zzabr ^ state.zzade;
        state.zzade &= ~state.zzzl;
        state.zzadj = state.zzaed ^ state.zzadj;
        state.zzabr = state.zzacn | state.zzaed;
        state.zzabr = state.zzadx ^ state.zzabr;
        state.zzabr = state.zzabr & state.zzaeg;
        state.zzabr = state.zzadc ^ state.zzabr;
        state.zzabo = state.zzabr ^ state.zzabo;
        state.zzabo &= ~state.zzabn;
        state.zzabr = state.zzacn | state.zzaed;
        state.zzabr = state.zzaeg & ~state.zzabr;
        state.zzabr = state.zzadj ^ state.zzabr;
        // ORing zzadn into zzacu & ~zzadn gives zzadn | zzacu, so zzaed here equals zzadx.
        state.zzaed = state.zzadn | state.zzaed;
        state.zzafi = state.zzaed ^ state.zzafi;
        state.zzafi &= ~state.zzaeg;
        state.zzafi = state.zzacz ^ state.zzafi;
        state.zzafi &= ~state.zzzl;
        state.zzafi = state.zzabr ^ state.zzafi;
        // The final AND keeps only the bits of zzafi that zzabn also has, so with zzafi = 0b1011
        // and zzabn = 0b0110 the stored result is 0b0010.
        state.zzafi &= state.zzabn;
    }

}
