/*
 * Runs a long, fixed sequence of bitwise AND, OR, NOT and XOR assignments over the fields of one
 * zzca object. The fields must be of an integral type such as int or long, since `~` is applied to
 * them and the results are assigned back without casts, so each bit position is computed
 * independently of the others. BitslicedCipher takes that object at construction, and transform
 * rewrites it in place, so results stay in zzca rather than in any array. Most fields serve as
 * scratch that is overwritten many times, while a smaller group is updated by XORing a finished
 * intermediate into its old value and is then read by the statements after it. Several fields are
 * read before this method writes them, so values left by an earlier call, or set by other code,
 * feed the next call, and results depend on the order of calls on a shared zzca.
 */
package unnamed;

import com.google.android.gms.internal.zzca;

/**
 * Final, so subclasses cannot change transform. The class shown defines a single instance method,
 * the transform override, and keeps no state of its own beyond the zzca reference.
 */
public final class BitslicedCipher implements BlockTransform {
    /**
     * Set once by the constructor; transform does all its work through this reference.
     */
    private zzca state;

    /**
     * The state is stored without a null check. A null state is only noticed when transform first
     * reads a field.
     */
    private BitslicedCipher(zzca state){
        this.state = state;
    }

    /**
     * The only public constructor. It forwards to the private one, so the field holds the caller's
     * own zzca reference and every later transform call mutates that object, which the caller and
     * any other holder of it will also see.
     */
    public BitslicedCipher(zzca state, byte marker){
        this(state);
    }

    /*
        Mixes the bit-sliced words held in the shared state with a fixed
        network of AND, OR, NOT and XOR operations. The arguments are not read.
     */
    @Override
    public final void transform(byte[] input, byte[] output){
        // Caches the field in a local. All reads and writes below go through s, which is the same
        // object as state, so each assignment is visible to the statements that follow it.
        zzca s = state;

                // zzads and zzafg are read here before this call writes them, so whatever they
                // held on entry flows into zzaeu. Example with 4 bits: zzads=1010, zzafg=0110
                // gives 1100, XOR zzaab=0011 gives 1111, and XORing that into zzaeu flips all four
                // of its low bits.
                s.zzafg = s.zzads ^ s.zzafg;
                s.zzafg = s.zzafg ^ s.zzaab;
                s.zzaeu = s.zzafg ^ s.zzaeu;
                // The entry value of zzadt is masked by zzaab and then XORed with zzaew. This must
                // run before the next statement replaces zzaew with zzzd ^ zzabf, or the result
                // would mix in the new zzaew instead.
                s.zzadt = s.zzaab & s.zzadt;
                s.zzadt = s.zzaew ^ s.zzadt;
                s.zzaew = s.zzzd ^ s.zzabf;
                s.zzafg = s.zzaew ^ s.zzaap;
                // Together with the next statement this leaves zzads = zzaap & ~zzaew. Example:
                // zzaap=1100, zzaew=1010 gives OR 1110, and 1010 ^ 1110 = 0100, which equals 1100
                // & ~1010.
                s.zzads = s.zzaap | s.zzaew;
                s.zzads = s.zzaew ^ s.zzads;
                s.zzabx = s.zzads ^ s.zzabx;
                // The OR is computed again because the two statements before it overwrote zzads.
                // From here on zzads is a running accumulator that ends up XORed with zzabx.
                s.zzads = s.zzaap | s.zzaew;
                s.zzads = s.zzads & ~s.zzabn;
                s.zzads = s.zzafb ^ s.zzads;
                s.zzaer = s.zzads ^ s.zzaer;
                s.zzads = s.zzzd & ~s.zzaap;
                s.zzads = s.zzabf ^ s.zzads;
                s.zzads = s.zzabn | s.zzads;
                s.zzads = s.zzaek ^ s.zzads;
                s.zzads = s.zzaax | s.zzads;
                s.zzads = s.zzabx ^ s.zzads;
                s.zzabx = s.zzzd ^ s.zzzt;
                s.zzabx = s.zzabx & s.zzaab;
                s.zzabx = s.zzaet ^ s.zzabx;
                s.zzabx = s.zzabn & ~s.zzabx;
                s.zzabx = s.zzadt ^ s.zzabx;
                s.zzacx = s.zzabx ^ s.zzacx;
                // zzaac is updated and at once turned into two masks: zzacx = zzaac & ~zzaas and
                // zzabx = zzaas | zzaac. Neither field is written again until much later, where
                // zzabx and zzacx are each XORed into new values, so inserting code that uses
                // either as scratch in between would change those later results.
                s.zzaac = s.zzacx ^ s.zzaac;
                s.zzacx = s.zzaac & ~s.zzaas;
                s.zzabx = s.zzaas | s.zzaac;
                s.zzaet = s.zzabf & s.zzzd;
                s.zzaek = s.zzaet & s.zzabn;
                s.zzaek = s.zzaen ^ s.zzaek;
                s.zzaek = s.zzaek & ~s.zzaax;
                s.zzaeh = s.zzaet ^ s.zzaeh;
                s.zzabu = s.zzaeh ^ s.zzabu;
                s.zzabu = s.zzaax | s.zzabu;
                s.zzaeh = s.zzaet & ~s.zzaap;
                s.zzaeh = s.zzaew ^ s.zzaeh;
                s.zzaeh = s.zzabn | s.zzaeh;
                s.zzaeh = s.zzafg ^ s.zzaeh;
                s.zzacj = s.zzaeh ^ s.zzacj;
                s.zzacj = s.zzacj | s.zzaah;
                s.zzacj = s.zzabw ^ s.zzacj;
                s.zzabi = s.zzacj ^ s.zzabi;
                s.zzacj = s.zzaas & ~s.zzabi;
                s.zzabw = s.zzaac & ~s.zzabi;
                s.zzaeh = s.zzaap | s.zzaet;
                s.zzaeh = s.zzacp ^ s.zzaeh;
                // With the next statement this gives zzacp = zzaet & zzaap, since a ^ (a & ~b)
                // keeps only the bits of a that are also in b. Example: zzaet=1100, zzaap=1010
                // gives 0100, then 1100 ^ 0100 = 1000 = 1100 & 1010.
                s.zzacp = s.zzaet & ~s.zzaap;
                s.zzacp = s.zzaet ^ s.zzacp;
                s.zzaew = s.zzacp & ~s.zzabn;
                // zzacn is read here before anything in this call writes it. Its entry value is
                // the one left by the last statement of the method that assigns zzacn, zzabd &
                // ~zzaav, so consecutive calls on the same zzca are chained through this field.
                s.zzaew = s.zzacn ^ s.zzaew;
                s.zzaek = s.zzaew ^ s.zzaek;
                s.zzaek = s.zzaek | s.zzaah;
                s.zzaek = s.zzads ^ s.zzaek;
                // zzabk is one of the fields updated by XOR. Every statement from here to the end
                // of this group reads the new zzabk, so moving this assignment later would feed
                // the old value into all of them.
                s.zzabk = s.zzaek ^ s.zzabk;
                s.zzaek = s.zzzi & s.zzabk;
                s.zzads = s.zzzi & ~s.zzabk;
                s.zzads = s.zzads & s.zzzq;
                s.zzads = s.zzabk ^ s.zzads;
                s.zzadj = s.zzabk ^ s.zzadj;
                s.zzaew = s.zzabk & ~s.zzaao;
                // zzacn and zzaew receive the same product. zzacn keeps it, while zzaew is
                // rewritten by the next statements, and the copy is later combined with zzaag.
                s.zzacn = s.zzzi & s.zzaew;
                s.zzaew = s.zzzi & s.zzaew;
                s.zzaew = s.zzabk ^ s.zzaew;
                s.zzafh = s.zzaew ^ s.zzafh;
                s.zzaew = s.zzaew & ~s.zzzq;
                s.zzaew = s.zzabk ^ s.zzaew;
                // zzaen is zzaao & ~zzabk, and the next two statements make zzafb = zzaen & ~zzzi,
                // because x ^ (zzzi & x) clears the bits that zzzi shares with x. Example:
                // zzaen=0110, zzzi=0011 gives 0110 ^ 0010 = 0100.
                s.zzaen = s.zzaao & ~s.zzabk;
                s.zzafb = s.zzzi & s.zzaen;
                s.zzafb = s.zzaen ^ s.zzafb;
                s.zzafb = s.zzafb & ~s.zzzq;
                s.zzaen = s.zzzi & s.zzaen;
                s.zzaen = s.zzzq & ~s.zzaen;
                s.zzaen = s.zzadj ^ s.zzaen;
                s.zzadj = s.zzaao | s.zzabk;
                s.zzade = s.zzzi & ~s.zzadj;
                s.zzaek = s.zzadj ^ s.zzaek;
                s.zzaek = s.zzzq & ~s.zzaek;
                s.zzaee = s.zzadj & ~s.zzabk;
                s.zzaee = s.zzzi & ~s.zzaee;
                s.zzaee = s.zzadj ^ s.zzaee;
                s.zzadj = s.zzaao & s.zzabk;
                s.zzacv = s.zzadj ^ s.zzzi;
                s.zzacv = s.zzzq | s.zzacv;
                s.zzadg = s.zzabk & ~s.zzadj;
                s.zzadi = s.zzzi & ~s.zzadg;
                s.zzabq = s.zzadi & s.zzzq;
                s.zzadi = s.zzzq | s.zzadi;
                s.zzadi = s.zzaff ^ s.zzadi;
                s.zzadg = s.zzzi & ~s.zzadg;
                s.zzadg = s.zzadj ^ s.zzadg;
                s.zzacv = s.zzadg ^ s.zzacv;
                s.zzacq = s.zzadj ^ s.zzacq;
                s.zzacq = s.zzzq & s.zzacq;
                s.zzacq = s.zzaff ^ s.zzacq;
                s.zzaff = s.zzaao ^ s.zzabk;
                s.zzaei = s.zzzi & ~s.zzaff;
                s.zzaei = s.zzadj ^ s.zzaei;
                s.zzaek = s.zzaei ^ s.zzaek;
                s.zzaff = s.zzaff ^ s.zzzi;
                s.zzabq = s.zzaff ^ s.zzabq;
                // zzafd is read before this call writes it. Its entry value comes from the
                // method's last statement, zzaav & ~zzabd, on a previous call, or from other code
                // if transform has not run yet.
                s.zzafd = s.zzacp ^ s.zzafd;
                s.zzafd = s.zzaax | s.zzafd;
                s.zzafd = s.zzadh ^ s.zzafd;
                s.zzafd = s.zzafd & ~s.zzaah;
                s.zzafd = s.zzaer ^ s.zzafd;
                // zzzm takes the result of this accumulation. Later masks such as zzze & ~zzzm and
                // the many & ~zzzm terms read this updated value.
                s.zzzm = s.zzafd ^ s.zzzm;
                s.zzaet = s.zzabf & ~s.zzaet;
                s.zzaet = s.zzaap | s.zzaet;
                s.zzaet = s.zzafa ^ s.zzaet;
                s.zzafa = s.zzabn & ~s.zzaet;
                s.zzafa = s.zzafg ^ s.zzafa;
                s.zzabo = s.zzafa ^ s.zzabo;
                s.zzaet = s.zzaet & ~s.zzabn;
                s.zzaet = s.zzaeh ^ s.zzaet;
                s.zzabu = s.zzaet ^ s.zzabu;
                s.zzabu = s.zzabu & ~s.zzaah;
                s.zzabu = s.zzabo ^ s.zzabu;
                s.zzzk = s.zzabu ^ s.zzzk;
                // Several fields receive the same two masks. zzabu and zzaer get zzzk & ~zzaai,
                // zzabo, zzafa and zzafd get zzzk & zzaai, and zzaet and zzaeh get zzabo & ~zzaaa.
                // Separate copies are needed because each one is combined differently later.
                // Example: zzzk=1100, zzaai=1010 gives AND 1000 and AND-NOT 0100.
                s.zzabu = s.zzzk & ~s.zzaai;
                s.zzabo = s.zzzk & s.zzaai;
                s.zzaet = s.zzabo & ~s.zzaaa;
                s.zzaeh = s.zzabo & ~s.zzaaa;
                s.zzafa = s.zzzk & s.zzaai;
                // After the next statement zzafg equals zzaai | zzzk, because zzaai ^ (zzzk &
                // ~zzaai) adds the bits of zzzk that zzaai lacks. Example: zzaai=1010, zzzk=1100
                // gives 1010 ^ 0100 = 1110.
                s.zzafg = s.zzzk & ~s.zzaai;
                s.zzafg = s.zzaai ^ s.zzafg;
                s.zzafd = s.zzzk & s.zzaai;
                s.zzaer = s.zzzk & ~s.zzaai;
                s.zzadh = s.zzzl & ~s.zzzd;
                s.zzady = s.zzadh ^ s.zzady;
                s.zzady = s.zzady & ~s.zzabn;
                s.zzady = s.zzadt ^ s.zzady;
                s.zzaex = s.zzady ^ s.zzaex;
                s.zzaag = s.zzaex ^ s.zzaag;
                s.zzacn = s.zzaag | s.zzacn;
                s.zzacn = s.zzads ^ s.zzacn;
                s.zzaee = s.zzaag | s.zzaee;
                s.zzaee = s.zzadg ^ s.zzaee;
                s.zzafb = s.zzaag | s.zzafb;
                s.zzafb = s.zzacv ^ s.zzafb;
                s.zzaep = s.zzaag ^ s.zzaep;
                // zzacv = zzzc | zzaag, and removing zzaag again leaves zzadg = zzzc & ~zzaag.
                // zzacv itself is kept for the zzabe masks that follow.
                s.zzacv = s.zzzc | s.zzaag;
                s.zzadg = s.zzacv & ~s.zzaag;
                s.zzads = s.zzabe & ~s.zzadg;
                s.zzads = s.zzzc ^ s.zzads;
                // With the next statement zzaex becomes zzacv | zzabe, using the same x ^ (y & ~x)
                // = x | y step. zzady is then set to the same zzabe & ~zzacv term before being
                // XORed with other values.
                s.zzaex = s.zzabe & ~s.zzacv;
                s.zzaex = s.zzacv ^ s.zzaex;
                s.zzady = s.zzabe & ~s.zzacv;
                s.zzadt = s.zzzc & s.zzaag;
                s.zzacp = s.zzabe & s.zzadt;
                s.zzacp = s.zzzc ^ s.zzacp;
                s.zzaff = s.zzabe & s.zzadt;
                s.zzaei = s.zzabe & s.zzadt;
                s.zzaei = s.zzaag ^ s.zzaei;
                s.zzacf = s.zzzc & ~s.zzaag;
                s.zzady = s.zzacf ^ s.zzady;
                s.zzadr = s.zzabe & s.zzacf;
                s.zzacb = s.zzacf ^ s.zzabe;
                s.zzacl = s.zzabe & s.zzacf;
                s.zzacl = s.zzaag ^ s.zzacl;
                s.zzacu = s.zzabe & s.zzacf;
                s.zzafj = s.zzabe & s.zzacf;
                s.zzafj = s.zzadt ^ s.zzafj;
                s.zzacf = s.zzabe & s.zzacf;
                s.zzadj = s.zzadj & ~s.zzaag;
                s.zzadj = s.zzade ^ s.zzadj;
                s.zzade = s.zzabe & s.zzaag;
                s.zzade = s.zzadt ^ s.zzade;
                s.zzafk = s.zzaag & ~s.zzzc;
                s.zzadr = s.zzafk ^ s.zzadr;
                s.zzafk = s.zzabe & s.zzafk;
                s.zzaek = s.zzaag | s.zzaek;
                s.zzaek = s.zzaen ^ s.zzaek;
                s.zzaen = s.zzabe & s.zzaag;
                s.zzaen = s.zzzc ^ s.zzaen;
                s.zzafh = s.zzafh & ~s.zzaag;
                s.zzafh = s.zzacq ^ s.zzafh;
                s.zzadi = s.zzadi & ~s.zzaag;
                s.zzadi = s.zzabq ^ s.zzadi;
                s.zzabq = s.zzzc ^ s.zzaag;
                s.zzacq = s.zzabe & ~s.zzabq;
                s.zzafk = s.zzabq ^ s.zzafk;
                s.zzacu = s.zzabq ^ s.zzacu;
                s.zzabq = s.zzabe & ~s.zzabq;
                s.zzabq = s.zzzc ^ s.zzabq;
                s.zzaew = s.zzaew & ~s.zzaag;
                s.zzaew = s.zzach ^ s.zzaew;
                s.zzabr = s.zzadh ^ s.zzabr;
                s.zzadu = s.zzabr ^ s.zzadu;
                s.zzact = s.zzadu ^ s.zzact;
                s.zzact = s.zzaaj & ~s.zzact;
                s.zzact = s.zzzp ^ s.zzact;
                // zzaaq is updated, then copied into four masks: zzact and zzzp both get zzaaa &
                // ~zzaaq, and zzadu and zzabr both get zzaaq | zzaaa. These fields are not written
                // again until the block built on zzze, which reads all four. The entry value of
                // zzzp was already consumed by the line that built zzaaq.
                s.zzaaq = s.zzact ^ s.zzaaq;
                s.zzact = s.zzaaa & ~s.zzaaq;
                s.zzzp = s.zzaaa & ~s.zzaaq;
                s.zzadu = s.zzaaq | s.zzaaa;
                s.zzabr = s.zzaaq | s.zzaaa;
                // Leaves zzadh = zzzt & ~zzzd after the next statement. Example: zzzt=1100,
                // zzzd=1010 gives OR 1110, and 1010 ^ 1110 = 0100.
                s.zzadh = s.zzzt | s.zzzd;
                s.zzadh = s.zzzd ^ s.zzadh;
                s.zzadh = s.zzadh & s.zzaab;
                s.zzadh = s.zzafc ^ s.zzadh;
                s.zzaco = s.zzadh ^ s.zzaco;
                s.zzaco = s.zzaaj & ~s.zzaco;
                s.zzaco = s.zzaeu ^ s.zzaco;
                s.zzzo = s.zzaco ^ s.zzzo;
                // Uses the entry value of zzadc and the value zzze had before it is updated
                // further down, so this must stay ahead of that update.
                s.zzadc = s.zzadc & ~s.zzze;
                s.zzadc = s.zzael ^ s.zzadc;
                s.zzace = s.zzadc ^ s.zzace;
                s.zzace = s.zzabg | s.zzace;
                s.zzace = s.zzadw ^ s.zzace;
                s.zzaan = s.zzace ^ s.zzaan;
                // zzaan has just been updated. This and the following groups repeat one pattern: a
                // field's entry value is masked by zzaan, or zzaan & ~field is taken, and the
                // result is XORed with another field. Fields such as zzabs, zzaem, zzacc, zzaby,
                // zzabz, zzadx and zzaci therefore depend on both their own earlier contents and
                // the new zzaan.
                s.zzabs = s.zzaan & s.zzabs;
                s.zzabs = s.zzzu ^ s.zzabs;
                s.zzabs = s.zzabs | s.zzabl;
                s.zzzu = s.zzaan & s.zzabz;
                s.zzzu = s.zzabp ^ s.zzzu;
                s.zzzu = s.zzaec | s.zzzu;
                s.zzaem = s.zzaan & s.zzaem;
                s.zzaem = s.zzacs ^ s.zzaem;
                s.zzacc = s.zzaan & ~s.zzacc;
                s.zzacc = s.zzaea ^ s.zzacc;
                s.zzaby = s.zzaan & s.zzaby;
                s.zzaby = s.zzaca ^ s.zzaby;
                s.zzaby = s.zzaby | s.zzabl;
                s.zzaca = s.zzaan & ~s.zzadq;
                s.zzaca = s.zzacd ^ s.zzaca;
                s.zzzu = s.zzaca ^ s.zzzu;
                s.zzabz = s.zzaan & s.zzabz;
                s.zzabz = s.zzaeq ^ s.zzabz;
                s.zzabz = s.zzaec | s.zzabz;
                s.zzadx = s.zzaan & s.zzadx;
                s.zzadx = s.zzabv ^ s.zzadx;
                s.zzadx = s.zzadx & ~s.zzabl;
                s.zzaci = s.zzaan & ~s.zzaci;
                s.zzaci = s.zzabt ^ s.zzaci;
                s.zzabs = s.zzaci ^ s.zzabs;
                s.zzzs = s.zzabs ^ s.zzzs;
                // zzzs was updated on the line before. The statements that follow build masks from
                // zzzs, zzaai, zzzk and zzaaa, and the bare AND is kept in zzabs because it is
                // reused several times.
                s.zzabs = s.zzaai & s.zzzs;
                s.zzafd = s.zzabs ^ s.zzafd;
                s.zzafd = s.zzaaa | s.zzafd;
                s.zzaci = s.zzaai & ~s.zzabs;
                s.zzaci = s.zzzk & ~s.zzaci;
                s.zzaci = s.zzabs ^ s.zzaci;
                s.zzabt = s.zzzk & s.zzabs;
                s.zzabv = s.zzzk & s.zzzs;
                s.zzaeq = s.zzabv & ~s.zzaaa;
                s.zzaeq = s.zzafg ^ s.zzaeq;
                s.zzabv = s.zzaaa | s.zzabv;
                // Together with the next statement zzaca = (zzaai & ~zzzs) ^ zzzk. Example:
                // zzaai=1010, zzzs=0110, zzzk=1100 gives 1000 ^ 1100 = 0100.
                s.zzaca = s.zzaai & ~s.zzzs;
                s.zzaca = s.zzaca ^ s.zzzk;
                s.zzaeh = s.zzaca ^ s.zzaeh;
                s.zzaeh = s.zzaeh & ~s.zzzc;
                s.zzacd = s.zzzs & ~s.zzaai;
                s.zzaea = s.zzzk & s.zzacd;
                s.zzaea = s.zzabs ^ s.zzaea;
                s.zzaea = s.zzaaa | s.zzaea;
                s.zzaea = s.zzaci ^ s.zzaea;
                s.zzafa = s.zzacd ^ s.zzafa;
                s.zzaci = s.zzafa & ~s.zzaaa;
                s.zzaci = s.zzabu ^ s.zzaci;
                s.zzaci = s.zzaci & ~s.zzzc;
                s.zzaci = s.zzaeq ^ s.zzaci;
                s.zzafa = s.zzaaa & ~s.zzafa;
                s.zzafa = s.zzabu ^ s.zzafa;
                s.zzafa = s.zzzc | s.zzafa;
                s.zzaeq = s.zzacd & ~s.zzzc;
                s.zzacd = s.zzacd | s.zzaaa;
                s.zzabs = s.zzzs | s.zzaai;
                s.zzacs = s.zzabs ^ s.zzzk;
                s.zzafd = s.zzacs ^ s.zzafd;
                s.zzacs = s.zzabs & ~s.zzaai;
                s.zzaer = s.zzacs ^ s.zzaer;
                s.zzabp = s.zzaer | s.zzaaa;
                s.zzabp = s.zzabo ^ s.zzabp;
                s.zzabp = s.zzabp & ~s.zzzc;
                s.zzaer = s.zzaer | s.zzaaa;
                s.zzaer = s.zzaca ^ s.zzaer;
                s.zzafa = s.zzaer ^ s.zzafa;
                s.zzaer = s.zzzk & ~s.zzabs;
                s.zzaer = s.zzabs ^ s.zzaer;
                s.zzaer = s.zzaaa & ~s.zzaer;
                s.zzaer = s.zzafg ^ s.zzaer;
                s.zzaeq = s.zzaer ^ s.zzaeq;
                s.zzaer = s.zzzs ^ s.zzaai;
                s.zzafg = s.zzzk & s.zzaer;
                s.zzafg = s.zzacs ^ s.zzafg;
                s.zzacd = s.zzafg ^ s.zzacd;
                s.zzacd = s.zzacd & ~s.zzzc;
                s.zzacd = s.zzaea ^ s.zzacd;
                s.zzabv = s.zzaer ^ s.zzabv;
                s.zzaeh = s.zzabv ^ s.zzaeh;
                s.zzaet = s.zzaer ^ s.zzaet;
                s.zzaet = s.zzzc | s.zzaet;
                s.zzaet = s.zzafd ^ s.zzaet;
                s.zzabt = s.zzaer ^ s.zzabt;
                s.zzabt = s.zzaaa & s.zzabt;
                s.zzabt = s.zzabu ^ s.zzabt;
                s.zzabp = s.zzabt ^ s.zzabp;
                // Another set of zzaan products. zzadn, zzadq, zzadf, zzadp, zzadz and zzacr each
                // read their entry value under the same zzaan mask before being overwritten, so
                // their values from before this call influence this call's results.
                s.zzadn = s.zzaan & s.zzadn;
                s.zzadn = s.zzaed ^ s.zzadn;
                s.zzabz = s.zzadn ^ s.zzabz;
                s.zzadq = s.zzaan & ~s.zzadq;
                s.zzadq = s.zzaef ^ s.zzadq;
                s.zzadq = s.zzadq | s.zzaec;
                s.zzadf = s.zzaan & ~s.zzadf;
                s.zzadf = s.zzadm ^ s.zzadf;
                s.zzadf = s.zzadf & ~s.zzabl;
                s.zzadf = s.zzacc ^ s.zzadf;
                s.zzzy = s.zzadf ^ s.zzzy;
                // zzzy has just been updated, and each of the next four groups masks with it to
                // update zzaaf, zzaaj, zzabb and zzabf in turn.
                s.zzadj = s.zzzy & ~s.zzadj;
                s.zzadj = s.zzadi ^ s.zzadj;
                s.zzaaf = s.zzadj ^ s.zzaaf;
                s.zzacn = s.zzacn & s.zzzy;
                s.zzacn = s.zzaew ^ s.zzacn;
                s.zzaaj = s.zzacn ^ s.zzaaj;
                s.zzaee = s.zzzy & ~s.zzaee;
                s.zzaee = s.zzaek ^ s.zzaee;
                s.zzabb = s.zzaee ^ s.zzabb;
                s.zzafh = s.zzzy & ~s.zzafh;
                s.zzafh = s.zzafb ^ s.zzafh;
                s.zzabf = s.zzafh ^ s.zzabf;
                s.zzadp = s.zzaan & ~s.zzadp;
                s.zzadp = s.zzaeo ^ s.zzadp;
                s.zzadq = s.zzadp ^ s.zzadq;
                // zzabm is updated at the end of this group. Almost every group down to the zzaar
                // update then masks with zzabm or ~zzabm, so this assignment must precede them.
                s.zzadp = s.zzabj & s.zzadq;
                s.zzadp = s.zzabz ^ s.zzadp;
                s.zzabm = s.zzadp ^ s.zzabm;
                s.zzadp = s.zzafj & ~s.zzabm;
                s.zzadp = s.zzabq ^ s.zzadp;
                s.zzadp = s.zzaao & ~s.zzadp;
                s.zzabq = s.zzads & ~s.zzabm;
                s.zzabq = s.zzaei ^ s.zzabq;
                s.zzacv = s.zzacv & ~s.zzabm;
                s.zzacv = s.zzacp ^ s.zzacv;
                s.zzacv = s.zzaao & ~s.zzacv;
                s.zzacl = s.zzacl & ~s.zzabm;
                s.zzacl = s.zzads ^ s.zzacl;
                s.zzacp = s.zzabm & ~s.zzadr;
                s.zzacp = s.zzadt ^ s.zzacp;
                s.zzaex = s.zzaex & ~s.zzabm;
                s.zzaex = s.zzaag ^ s.zzaex;
                s.zzacv = s.zzaex ^ s.zzacv;
                s.zzacv = s.zzaaw | s.zzacv;
                s.zzaex = s.zzads & ~s.zzabm;
                s.zzaex = s.zzafj ^ s.zzaex;
                s.zzaex = s.zzaao & s.zzaex;
                s.zzaen = s.zzabm | s.zzaen;
                s.zzaen = s.zzacb ^ s.zzaen;
                s.zzaex = s.zzaen ^ s.zzaex;
                s.zzacv = s.zzaex ^ s.zzacv;
                s.zzzn = s.zzacv ^ s.zzzn;
                s.zzabp = s.zzabp & ~s.zzabm;
                s.zzabp = s.zzafa ^ s.zzabp;
                s.zzaah = s.zzabp ^ s.zzaah;
                // Derives the whole family of two-input masks from zzaah and zzabf. Example:
                // zzaah=1100, zzabf=1010 gives zzabp=1110, zzacv=0100, zzaex=1000, zzaen=0010,
                // zzacb=0100, zzaei=0110 and zzaeo=0010. zzacv and zzacb come out equal, as do
                // zzaen and zzaeo, but each copy is rewritten separately later.
                s.zzabp = s.zzaah | s.zzabf;
                s.zzacv = s.zzabp & ~s.zzabf;
                s.zzaex = s.zzabf & s.zzaah;
                s.zzaen = s.zzabf & ~s.zzaex;
                s.zzacb = s.zzaah & ~s.zzabf;
                s.zzaei = s.zzaah ^ s.zzabf;
                s.zzaeo = s.zzabf & ~s.zzaah;
                s.zzacu = s.zzacu & ~s.zzabm;
                s.zzacu = s.zzadg ^ s.zzacu;
                s.zzadg = s.zzabm | s.zzafk;
                s.zzadg = s.zzady ^ s.zzadg;
                s.zzadg = s.zzaao & ~s.zzadg;
                s.zzadg = s.zzacl ^ s.zzadg;
                s.zzaci = s.zzabm | s.zzaci;
                s.zzaci = s.zzaeh ^ s.zzaci;
                s.zzaci = s.zzaci ^ s.zzaec;
                s.zzaeh = s.zzabm & ~s.zzzc;
                s.zzaeh = s.zzafj ^ s.zzaeh;
                s.zzaeh = s.zzaao & s.zzaeh;
                s.zzaeh = s.zzacp ^ s.zzaeh;
                s.zzaeh = s.zzaaw | s.zzaeh;
                s.zzaeh = s.zzadg ^ s.zzaeh;
                s.zzzl = s.zzaeh ^ s.zzzl;
                s.zzaff = s.zzaff & ~s.zzabm;
                s.zzaff = s.zzacf ^ s.zzaff;
                s.zzaff = s.zzaao & ~s.zzaff;
                s.zzaff = s.zzabq ^ s.zzaff;
                s.zzade = s.zzabm | s.zzade;
                s.zzade = s.zzadr ^ s.zzade;
                s.zzadp = s.zzade ^ s.zzadp;
                s.zzacd = s.zzabm & ~s.zzacd;
                s.zzacd = s.zzafa ^ s.zzacd;
                s.zzaad = s.zzacd ^ s.zzaad;
                s.zzacd = s.zzzc & ~s.zzabm;
                s.zzacd = s.zzaep ^ s.zzacd;
                s.zzacd = s.zzaao & ~s.zzacd;
                s.zzaeq = s.zzaeq & ~s.zzabm;
                s.zzaeq = s.zzaet ^ s.zzaeq;
                s.zzaar = s.zzaeq ^ s.zzaar;
                // zzaar is updated just above. zzaeq, zzaet, zzafa, zzadr and zzabq all receive
                // zzaaj & zzaar, zzaep gets zzaaj & ~zzaar, and zzade becomes zzaar | zzaaj after
                // the XOR. Example: zzaaj=1100, zzaar=1010 gives 1000, 0100 and 1110.
                s.zzaeq = s.zzaaj & s.zzaar;
                s.zzaet = s.zzaaj & s.zzaar;
                s.zzaep = s.zzaaj & ~s.zzaar;
                s.zzafa = s.zzaaj & s.zzaar;
                s.zzade = s.zzaaj & ~s.zzaar;
                s.zzade = s.zzaar ^ s.zzade;
                s.zzadr = s.zzaaj & s.zzaar;
                s.zzabq = s.zzaaj & s.zzaar;
                s.zzads = s.zzabm | s.zzads;
                s.zzads = s.zzacq ^ s.zzads;
                s.zzacd = s.zzads ^ s.zzacd;
                s.zzacd = s.zzacd & ~s.zzaaw;
                s.zzacd = s.zzaff ^ s.zzacd;
                s.zzabl = s.zzacd ^ s.zzabl;
                // zzacd records zzabl ^ zzaah, using the zzabl just updated. It is later masked by
                // ~zzzz once zzzz has been updated.
                s.zzacd = s.zzabl ^ s.zzaah;
                s.zzadt = s.zzabm | s.zzadt;
                s.zzadt = s.zzafk ^ s.zzadt;
                s.zzadt = s.zzaao & ~s.zzadt;
                s.zzadt = s.zzacu ^ s.zzadt;
                s.zzadt = s.zzaaw | s.zzadt;
                s.zzadt = s.zzadp ^ s.zzadt;
                s.zzadt = s.zzadt ^ s.zzabj;
                s.zzadq = s.zzadq | s.zzabj;
                s.zzadq = s.zzabz ^ s.zzadq;
                s.zzabc = s.zzadq ^ s.zzabc;
                // zzabc is updated, and the next three statements give zzadq = zzabc ^ (zzaam &
                // ~(zzaae | zzabc)). Example: zzabc=0011, zzaae=0101, zzaam=1111 gives OR 0111,
                // masked 1000, XOR 1011.
                s.zzadq = s.zzaae | s.zzabc;
                s.zzadq = s.zzaam & ~s.zzadq;
                s.zzadq = s.zzabc ^ s.zzadq;
                // zzabz = zzabc & ~zzaae, and removing that from zzabc leaves zzadp = zzabc &
                // zzaae. Example: zzabc=0011, zzaae=0101 gives zzabz=0010 and zzadp=0001.
                s.zzabz = s.zzabc & ~s.zzaae;
                s.zzadp = s.zzabc & ~s.zzabz;
                s.zzacu = s.zzaau | s.zzadp;
                s.zzafk = s.zzaam & s.zzabz;
                s.zzafk = s.zzabz ^ s.zzafk;
                s.zzaey = s.zzabz ^ s.zzaey;
                s.zzaey = s.zzaey & ~s.zzaau;
                s.zzaey = s.zzadv ^ s.zzaey;
                s.zzaey = s.zzzi & s.zzaey;
                s.zzaff = s.zzaam & s.zzabz;
                s.zzaeb = s.zzabz ^ s.zzaeb;
                s.zzaey = s.zzaeb ^ s.zzaey;
                s.zzaey = s.zzaey & ~s.zzabk;
                s.zzaeb = s.zzaam & ~s.zzabc;
                s.zzada = s.zzabc ^ s.zzada;
                s.zzada = s.zzada & ~s.zzaau;
                s.zzada = s.zzabc ^ s.zzada;
                s.zzada = s.zzzi & s.zzada;
                s.zzada = s.zzadq ^ s.zzada;
                s.zzada = s.zzabk | s.zzada;
                s.zzadq = s.zzabc & ~s.zzaau;
                s.zzadq = s.zzafk ^ s.zzadq;
                s.zzadq = s.zzzi & s.zzadq;
                s.zzadq = s.zzadk ^ s.zzadq;
                s.zzadq = s.zzabk | s.zzadq;
                s.zzadk = s.zzaae & ~s.zzabc;
                s.zzads = s.zzaam & ~s.zzadk;
                s.zzads = s.zzabc ^ s.zzads;
                s.zzads = s.zzaau | s.zzads;
                s.zzads = s.zzaff ^ s.zzads;
                s.zzads = s.zzzi & s.zzads;
                s.zzaff = s.zzaam & ~s.zzadk;
                s.zzaff = s.zzaff & ~s.zzaau;
                s.zzacq = s.zzadk & ~s.zzaau;
                s.zzadk = s.zzaam & s.zzadk;
                s.zzadk = s.zzaae ^ s.zzadk;
                s.zzadk = s.zzadk & s.zzaau;
                s.zzadk = s.zzzi & ~s.zzadk;
                s.zzacf = s.zzaae & s.zzabc;
                s.zzaeh = s.zzaam & s.zzacf;
                s.zzaeh = s.zzabc ^ s.zzaeh;
                s.zzaeh = s.zzaeh & ~s.zzaau;
                s.zzaeh = s.zzafk ^ s.zzaeh;
                s.zzaeh = s.zzzi & ~s.zzaeh;
                s.zzacf = s.zzacf ^ s.zzaam;
                s.zzacf = s.zzacf & s.zzaau;
                s.zzacf = s.zzadv ^ s.zzacf;
                s.zzacf = s.zzzi & s.zzacf;
                s.zzadv = s.zzaae ^ s.zzabc;
                s.zzafk = s.zzaam & ~s.zzadv;
                s.zzafk = s.zzadp ^ s.zzafk;
                s.zzacu = s.zzafk ^ s.zzacu;
                s.zzacf = s.zzacu ^ s.zzacf;
                s.zzacu = s.zzadv ^ s.zzaam;
                s.zzafk = s.zzacu ^ s.zzaau;
                s.zzadk = s.zzafk ^ s.zzadk;
                s.zzada = s.zzadk ^ s.zzada;
                // zzzf is updated by XOR. It then masks zzade, and zzaaj is masked with it into
                // zzada, before both are used in the later zzzf masks.
                s.zzzf = s.zzada ^ s.zzzf;
                s.zzade = s.zzade & ~s.zzzf;
                s.zzada = s.zzzf & s.zzaaj;
                s.zzaeb = s.zzadv ^ s.zzaeb;
                s.zzaff = s.zzaeb ^ s.zzaff;
                s.zzaeh = s.zzaff ^ s.zzaeh;
                s.zzadq = s.zzaeh ^ s.zzadq;
                s.zzzh = s.zzadq ^ s.zzzh;
                // Derives masks from zzzh and zzabb: zzadq = zzzh ^ zzabb, zzaeh = OR, zzaff =
                // zzzh & ~zzabb, zzaeb is the same as zzaff, zzadk = AND and zzafk = zzabb &
                // ~zzzh. Example: zzzh=1100, zzabb=1010 gives 0110, 1110, 0100, 0100, 1000 and
                // 0010.
                s.zzadq = s.zzzh ^ s.zzabb;
                s.zzaeh = s.zzzh | s.zzabb;
                s.zzaff = s.zzaeh & ~s.zzabb;
                s.zzaeb = s.zzzh & ~s.zzabb;
                s.zzadk = s.zzabb & s.zzzh;
                s.zzafk = s.zzabb & ~s.zzadk;
                s.zzadp = s.zzaam & s.zzadv;
                s.zzadp = s.zzabz ^ s.zzadp;
                s.zzacq = s.zzadp ^ s.zzacq;
                s.zzadp = s.zzzi & s.zzacq;
                s.zzadp = s.zzacq ^ s.zzadp;
                s.zzadp = s.zzabk | s.zzadp;
                s.zzadp = s.zzacf ^ s.zzadp;
                s.zzzz = s.zzadp ^ s.zzzz;
                s.zzacd = s.zzacd & ~s.zzzz;
                s.zzadp = s.zzaam & ~s.zzadv;
                s.zzadp = s.zzadv ^ s.zzadp;
                s.zzadp = s.zzaau | s.zzadp;
                s.zzadp = s.zzacu ^ s.zzadp;
                s.zzads = s.zzadp ^ s.zzads;
                s.zzaey = s.zzads ^ s.zzaey;
                s.zzzt = s.zzaey ^ s.zzzt;
                s.zzadz = s.zzaan & ~s.zzadz;
                s.zzadz = s.zzacg ^ s.zzadz;
                s.zzadx = s.zzadz ^ s.zzadx;
                s.zzzg = s.zzadx ^ s.zzzg;
                // zzzg is updated just above. zzaev ORs in its own entry value, and the following
                // groups build many masks from zzzg, zzaac and zzaas.
                s.zzaev = s.zzzg | s.zzaev;
                s.zzaev = s.zzaez ^ s.zzaev;
                s.zzaev = s.zzzo & ~s.zzaev;
                // zzaez = zzaac & zzzg, and the next statement removes it from zzzg, leaving zzadx
                // = zzzg & ~zzaac.
                s.zzaez = s.zzaac & s.zzzg;
                s.zzadx = s.zzzg & ~s.zzaez;
                s.zzadz = s.zzaas | s.zzadx;
                s.zzadz = s.zzaez ^ s.zzadz;
                s.zzacg = s.zzabi | s.zzadz;
                s.zzaey = s.zzabi | s.zzadx;
                s.zzabx = s.zzadx ^ s.zzabx;
                s.zzadx = s.zzadx ^ s.zzaas;
                s.zzads = s.zzaas | s.zzaez;
                s.zzads = s.zzzg ^ s.zzads;
                s.zzacx = s.zzaez ^ s.zzacx;
                s.zzacx = s.zzabi | s.zzacx;
                s.zzacx = s.zzads ^ s.zzacx;
                s.zzads = s.zzaas | s.zzaez;
                s.zzads = s.zzaez ^ s.zzads;
                s.zzads = s.zzabi | s.zzads;
                s.zzadp = s.zzaas | s.zzaez;
                s.zzacu = s.zzacz & s.zzzg;
                s.zzacu = s.zzafe ^ s.zzacu;
                s.zzacu = s.zzzo & ~s.zzacu;
                s.zzadv = s.zzzg & ~s.zzaas;
                s.zzacf = s.zzabi | s.zzadv;
                s.zzacf = s.zzadx ^ s.zzacf;
                s.zzacz = s.zzacz & ~s.zzzg;
                s.zzacz = s.zzaej ^ s.zzacz;
                s.zzaev = s.zzacz ^ s.zzaev;
                s.zzafe = s.zzzg | s.zzafe;
                s.zzafe = s.zzado ^ s.zzafe;
                s.zzado = s.zzaac & ~s.zzzg;
                // zzadb is read before this call writes it. Its entry value is the one left by the
                // late statement that sets zzadb to zzaav | zzaaf, so it ties this call to the
                // previous one on the same zzca.
                s.zzadb = s.zzzg | s.zzadb;
                s.zzadb = s.zzaes ^ s.zzadb;
                s.zzacu = s.zzadb ^ s.zzacu;
                s.zzaeg = s.zzaeg & s.zzzg;
                s.zzaeg = s.zzaej ^ s.zzaeg;
                s.zzaej = s.zzaac ^ s.zzzg;
                s.zzadp = s.zzaej ^ s.zzadp;
                s.zzadp = s.zzadp & ~s.zzabi;
                s.zzadb = s.zzaej & ~s.zzaas;
                s.zzacz = s.zzaas | s.zzaej;
                s.zzacz = s.zzado ^ s.zzacz;
                s.zzabw = s.zzacz ^ s.zzabw;
                s.zzacz = s.zzaej & ~s.zzaas;
                s.zzacz = s.zzaac ^ s.zzacz;
                s.zzacw = s.zzacw & ~s.zzzg;
                s.zzacw = s.zzaes ^ s.zzacw;
                s.zzacw = s.zzzo & s.zzacw;
                s.zzacw = s.zzafe ^ s.zzacw;
                s.zzafe = s.zzabi & ~s.zzacw;
                s.zzafe = s.zzaev ^ s.zzafe;
                s.zzabn = s.zzafe ^ s.zzabn;
                s.zzacw = s.zzacw & ~s.zzabi;
                s.zzacw = s.zzaev ^ s.zzacw;
                s.zzabd = s.zzacw ^ s.zzabd;
                // zzacw and zzaev both get zzabd | zzaaf. zzafe becomes zzabd & ~zzaaf after the
                // XOR, and zzaes is zzaaf ^ zzabd. Example: zzabd=1100, zzaaf=1010 gives 1110,
                // 0100 and 0110.
                s.zzacw = s.zzabd | s.zzaaf;
                s.zzaev = s.zzabd | s.zzaaf;
                s.zzafe = s.zzabd | s.zzaaf;
                s.zzafe = s.zzaaf ^ s.zzafe;
                s.zzaes = s.zzaaf ^ s.zzabd;
                s.zzacy = s.zzacy & ~s.zzzg;
                s.zzacy = s.zzafi ^ s.zzacy;
                s.zzacy = s.zzzo & s.zzacy;
                s.zzacy = s.zzaeg ^ s.zzacy;
                s.zzaeg = s.zzabi | s.zzacy;
                s.zzaeg = s.zzacu ^ s.zzaeg;
                s.zzaal = s.zzaeg ^ s.zzaal;
                // zzaeg = zzzf & ~zzaal, and removing that from zzzf gives zzafi = zzzf & zzaal,
                // the same value stored in zzado next.
                s.zzaeg = s.zzzf & ~s.zzaal;
                s.zzafi = s.zzzf & ~s.zzaeg;
                s.zzado = s.zzaal & s.zzzf;
                s.zzadx = s.zzaal & ~s.zzzf;
                // zzacq = zzzf | (zzaal & ~zzzf), which equals zzzf | zzaal. zzacl and zzady both
                // get zzzn & ~(zzaal | zzzf), while zzabz and zzadg both get zzadx & zzzn.
                s.zzacq = s.zzzf | s.zzadx;
                s.zzabz = s.zzadx & s.zzzn;
                s.zzadg = s.zzadx & s.zzzn;
                s.zzacp = s.zzaal ^ s.zzzf;
                s.zzafj = s.zzaal | s.zzzf;
                s.zzacl = s.zzzn & ~s.zzafj;
                s.zzady = s.zzzn & ~s.zzafj;
                s.zzafh = s.zzafj & s.zzzn;
                s.zzacy = s.zzacy & s.zzabi;
                s.zzacy = s.zzacu ^ s.zzacy;
                s.zzaaz = s.zzacy ^ s.zzaaz;
                s.zzacy = s.zzzg & ~s.zzaas;
                s.zzacy = s.zzaej ^ s.zzacy;
                s.zzads = s.zzacy ^ s.zzads;
                s.zzacy = s.zzzg & ~s.zzaac;
                s.zzacu = s.zzacy & ~s.zzaas;
                s.zzacu = s.zzaez ^ s.zzacu;
                s.zzafb = s.zzacy & ~s.zzaas;
                s.zzafb = s.zzacy ^ s.zzafb;
                s.zzadp = s.zzafb ^ s.zzadp;
                s.zzacy = s.zzacy & ~s.zzaas;
                s.zzacy = s.zzaej ^ s.zzacy;
                s.zzacg = s.zzacy ^ s.zzacg;
                s.zzacy = s.zzzg & ~s.zzaas;
                s.zzacy = s.zzaez ^ s.zzacy;
                s.zzacy = s.zzacy & ~s.zzabi;
                s.zzaez = s.zzzg | s.zzaac;
                s.zzacy = s.zzaez ^ s.zzacy;
                s.zzaej = s.zzaez & ~s.zzaas;
                s.zzaej = s.zzaez ^ s.zzaej;
                s.zzaej = s.zzabi & s.zzaej;
                s.zzaej = s.zzadv ^ s.zzaej;
                s.zzadv = s.zzaas | s.zzaez;
                s.zzadv = s.zzaez ^ s.zzadv;
                s.zzafb = s.zzabi | s.zzadv;
                s.zzafb = s.zzadz ^ s.zzafb;
                s.zzaey = s.zzadv ^ s.zzaey;
                s.zzadz = s.zzadv & s.zzabi;
                s.zzaee = s.zzaez & ~s.zzzg;
                s.zzacj = s.zzaee ^ s.zzacj;
                s.zzadz = s.zzaee ^ s.zzadz;
                s.zzaee = s.zzabi | s.zzaee;
                s.zzaee = s.zzadv ^ s.zzaee;
                s.zzadb = s.zzaez ^ s.zzadb;
                s.zzadb = s.zzabi | s.zzadb;
                s.zzadb = s.zzabx ^ s.zzadb;
                s.zzacr = s.zzaan & ~s.zzacr;
                s.zzacr = s.zzacm ^ s.zzacr;
                s.zzaby = s.zzacr ^ s.zzaby;
                s.zzze = s.zzaby ^ s.zzze;
                // With the next statement zzaby becomes zzze | zzaac, read from the zzze updated
                // on the line before. The zzze, zzaaq and zzaaa masks after it feed the
                // zzaai-based values below.
                s.zzaby = s.zzaac & ~s.zzze;
                s.zzaby = s.zzze ^ s.zzaby;
                s.zzacr = s.zzze & ~s.zzaaq;
                s.zzacm = s.zzze ^ s.zzaaq;
                s.zzabx = s.zzze & ~s.zzaaa;
                s.zzaez = s.zzabx & ~s.zzaaq;
                s.zzadu = s.zzabx ^ s.zzadu;
                s.zzadu = s.zzaai & ~s.zzadu;
                s.zzabx = s.zzze & ~s.zzzm;
                s.zzadv = s.zzaaq | s.zzze;
                s.zzaek = s.zzaaa & s.zzze;
                s.zzacn = s.zzaek & ~s.zzaaq;
                s.zzaez = s.zzaek ^ s.zzaez;
                s.zzaez = s.zzaai | s.zzaez;
                s.zzadv = s.zzaek ^ s.zzadv;
                s.zzadv = s.zzadv ^ s.zzaai;
                s.zzaew = s.zzze & ~s.zzaek;
                s.zzadj = s.zzaaq | s.zzaew;
                s.zzadi = s.zzadj & ~s.zzaai;
                s.zzadj = s.zzadj | s.zzaai;
                s.zzacr = s.zzaew ^ s.zzacr;
                s.zzadf = s.zzaek & ~s.zzaai;
                s.zzacc = s.zzze & ~s.zzaai;
                // zzadm = zzaaa & ~zzze, and zzadn and zzaed both start as zzadm & ~zzaaq. zzaed
                // then XORs in zzze, is masked by zzaai and XORs in zzaew.
                s.zzadm = s.zzaaa & ~s.zzze;
                s.zzadn = s.zzadm & ~s.zzaaq;
                s.zzaed = s.zzadm & ~s.zzaaq;
                s.zzaed = s.zzze ^ s.zzaed;
                s.zzaed = s.zzaai & s.zzaed;
                s.zzaed = s.zzaew ^ s.zzaed;
                s.zzact = s.zzadm ^ s.zzact;
                s.zzact = s.zzact & ~s.zzaai;
                s.zzadm = s.zzaaa | s.zzze;
                s.zzadn = s.zzadm ^ s.zzadn;
                s.zzacc = s.zzadn ^ s.zzacc;
                s.zzadn = s.zzaaq | s.zzadm;
                s.zzadn = s.zzaek ^ s.zzadn;
                s.zzadn = s.zzadn | s.zzaai;
                s.zzadn = s.zzadm ^ s.zzadn;
                s.zzadm = s.zzaaq | s.zzadm;
                s.zzadu = s.zzadm ^ s.zzadu;
                s.zzadf = s.zzadm ^ s.zzadf;
                s.zzadm = s.zzadm | s.zzaai;
                s.zzaek = s.zzze & ~s.zzaaq;
                s.zzabt = s.zzaek & ~s.zzaai;
                s.zzabt = s.zzacm ^ s.zzabt;
                s.zzacm = s.zzaaa ^ s.zzze;
                s.zzabu = s.zzaaq | s.zzacm;
                s.zzabu = s.zzabu | s.zzaai;
                s.zzaer = s.zzaaq | s.zzacm;
                s.zzaer = s.zzze ^ s.zzaer;
                s.zzabu = s.zzaer ^ s.zzabu;
                // zzzp still holds the zzaaa & ~zzaaq mask saved right after zzaaq was updated, so
                // this XOR relies on nothing having written zzzp in between.
                s.zzzp = s.zzacm ^ s.zzzp;
                s.zzadm = s.zzzp ^ s.zzadm;
                s.zzzp = s.zzacm & ~s.zzaaq;
                s.zzzp = s.zzaai & s.zzzp;
                s.zzzp = s.zzaek ^ s.zzzp;
                s.zzabr = s.zzacm ^ s.zzabr;
                s.zzact = s.zzabr ^ s.zzact;
                s.zzacn = s.zzacm ^ s.zzacn;
                s.zzaez = s.zzacn ^ s.zzaez;
                s.zzacm = s.zzacm ^ s.zzaaq;
                s.zzadi = s.zzacm ^ s.zzadi;
                // zzadl is read before this call writes it. Its entry value is (zzabd | zzaav) &
                // ~zzaaf from near the end of a previous call on the same zzca.
                s.zzadl = s.zzadl & ~s.zzaan;
                s.zzadl = s.zzaef ^ s.zzadl;
                s.zzaec = s.zzadl & ~s.zzaec;
                s.zzaec = s.zzaem ^ s.zzaec;
                s.zzaem = s.zzabj & s.zzaec;
                s.zzaem = s.zzzu ^ s.zzaem;
                s.zzaak = s.zzaem ^ s.zzaak;
                s.zzadb = s.zzaak | s.zzadb;
                s.zzadb = s.zzacj ^ s.zzadb;
                s.zzaee = s.zzaee & ~s.zzaak;
                s.zzaee = s.zzadz ^ s.zzaee;
                s.zzaee = s.zzaba & ~s.zzaee;
                // zzaak was updated just above. The masks from here on combine zzaak, zzze, zzaac
                // and zzzm, and many of them are also gated by zzack or zzadd.
                s.zzadz = s.zzaac & s.zzaak;
                s.zzacj = s.zzadz & ~s.zzzm;
                s.zzaem = s.zzaak | s.zzze;
                s.zzadl = s.zzaem | s.zzzm;
                s.zzaef = s.zzaem & ~s.zzze;
                s.zzacm = s.zzaac & ~s.zzaef;
                s.zzacn = s.zzaac & ~s.zzaef;
                s.zzaef = s.zzaac & ~s.zzaef;
                s.zzaef = s.zzze ^ s.zzaef;
                s.zzaef = s.zzaef & ~s.zzzm;
                s.zzabr = s.zzaac & ~s.zzaem;
                s.zzabr = s.zzzm | s.zzabr;
                s.zzaek = s.zzze & s.zzaak;
                s.zzacn = s.zzaek ^ s.zzacn;
                s.zzaer = s.zzacn & ~s.zzzm;
                s.zzafd = s.zzze & ~s.zzaek;
                s.zzabv = s.zzaac & s.zzaek;
                s.zzabv = s.zzaek ^ s.zzabv;
                s.zzadl = s.zzabv ^ s.zzadl;
                s.zzaey = s.zzaey & ~s.zzaak;
                s.zzaey = s.zzacf ^ s.zzaey;
                s.zzaey = s.zzaba & ~s.zzaey;
                s.zzaey = s.zzadb ^ s.zzaey;
                // zzaax is updated by XOR, then immediately used as a mask with zzabp to start
                // zzaey again.
                s.zzaax = s.zzaey ^ s.zzaax;
                s.zzaey = s.zzaax & s.zzabp;
                s.zzacz = s.zzacz & ~s.zzaak;
                s.zzacz = s.zzaej ^ s.zzacz;
                s.zzacz = s.zzaba & ~s.zzacz;
                s.zzaej = s.zzaak & ~s.zzze;
                s.zzadb = s.zzaac & s.zzaej;
                s.zzadb = s.zzaek ^ s.zzadb;
                s.zzacj = s.zzadb ^ s.zzacj;
                s.zzacj = s.zzack & s.zzacj;
                s.zzacj = s.zzadl ^ s.zzacj;
                s.zzacj = s.zzacj & ~s.zzadd;
                s.zzadb = s.zzack & s.zzadb;
                s.zzadl = s.zzaac & s.zzaej;
                s.zzadl = s.zzaem ^ s.zzadl;
                s.zzadl = s.zzadl | s.zzzm;
                s.zzadl = s.zzaby ^ s.zzadl;
                s.zzadl = s.zzack & ~s.zzadl;
                s.zzacu = s.zzaak | s.zzacu;
                s.zzacu = s.zzads ^ s.zzacu;
                s.zzacz = s.zzacu ^ s.zzacz;
                s.zzzx = s.zzacz ^ s.zzzx;
                // zzacz = zzzh ^ zzzx, then both zzacu and zzacz receive zzaaf & ~(zzzh ^ zzzx).
                // Example: zzzh=1100, zzzx=1010, zzaaf=1111 gives 0110 and then 1001.
                s.zzacz = s.zzzh ^ s.zzzx;
                s.zzacu = s.zzaaf & ~s.zzacz;
                s.zzacz = s.zzaaf & ~s.zzacz;
                // With the next statement zzads = zzzh | zzzx. Example: zzzx & ~zzzh = 1010 & 0011
                // = 0010, then 1100 ^ 0010 = 1110.
                s.zzads = s.zzzx & ~s.zzzh;
                s.zzads = s.zzzh ^ s.zzads;
                s.zzaby = s.zzaac & ~s.zzaak;
                s.zzaby = s.zzaek ^ s.zzaby;
                s.zzaer = s.zzaby ^ s.zzaer;
                s.zzaer = s.zzack & ~s.zzaer;
                s.zzaby = s.zzaac & ~s.zzaak;
                s.zzaby = s.zzze ^ s.zzaby;
                s.zzaby = s.zzaby & ~s.zzzm;
                s.zzaby = s.zzacn ^ s.zzaby;
                s.zzaby = s.zzack & s.zzaby;
                s.zzacn = s.zzze & ~s.zzaak;
                s.zzaek = s.zzaac & s.zzacn;
                s.zzaek = s.zzaak ^ s.zzaek;
                s.zzaek = s.zzaek | s.zzzm;
                s.zzaem = s.zzacn ^ s.zzaac;
                s.zzacf = s.zzzm & s.zzaem;
                s.zzacf = s.zzadz ^ s.zzacf;
                s.zzacf = s.zzack & s.zzacf;
                s.zzadz = s.zzaem & ~s.zzzm;
                s.zzabx = s.zzaem ^ s.zzabx;
                s.zzaby = s.zzabx ^ s.zzaby;
                s.zzaby = s.zzaby & ~s.zzadd;
                s.zzacn = s.zzaac & s.zzacn;
                s.zzaek = s.zzacn ^ s.zzaek;
                s.zzaek = s.zzack & s.zzaek;
                s.zzacn = s.zzaak ^ s.zzze;
                s.zzabx = s.zzaac & ~s.zzacn;
                s.zzabx = s.zzaej ^ s.zzabx;
                s.zzabx = s.zzzm & s.zzabx;
                s.zzabx = s.zzabv ^ s.zzabx;
                s.zzabx = s.zzack & ~s.zzabx;
                s.zzadz = s.zzacn ^ s.zzadz;
                s.zzacf = s.zzadz ^ s.zzacf;
                s.zzacf = s.zzacf | s.zzadd;
                s.zzadz = s.zzacn ^ s.zzzm;
                s.zzaer = s.zzadz ^ s.zzaer;
                s.zzaby = s.zzaer ^ s.zzaby;
                // zzaap is written only here, so every earlier statement in this call read its
                // entry value and everything after reads the new one. Example for the next two
                // statements: zzaap=1010, zzaah=0110, zzaax=0011 gives zzaby = 1110 & ~0011 =
                // 1100.
                s.zzaap = s.zzaby ^ s.zzaap;
                s.zzaby = s.zzaap | s.zzaah;
                s.zzaby = s.zzaby & ~s.zzaax;
                s.zzaer = s.zzaah & ~s.zzaap;
                s.zzaey = s.zzaer ^ s.zzaey;
                s.zzaey = s.zzabn & ~s.zzaey;
                s.zzaer = s.zzaap | s.zzaah;
                s.zzaer = s.zzabp ^ s.zzaer;
                s.zzadz = s.zzaer & s.zzaax;
                s.zzaer = s.zzaer & s.zzaax;
                s.zzabv = s.zzaap | s.zzaah;
                s.zzabv = s.zzaex ^ s.zzabv;
                s.zzaej = s.zzaax & ~s.zzabv;
                s.zzaei = s.zzaap | s.zzaei;
                s.zzaei = s.zzaah ^ s.zzaei;
                s.zzaea = s.zzabl & ~s.zzaap;
                s.zzaea = s.zzabl ^ s.zzaea;
                s.zzafg = s.zzaea & ~s.zzaah;
                s.zzacs = s.zzaea & ~s.zzzz;
                s.zzabs = s.zzabp & ~s.zzaap;
                s.zzabs = s.zzacv ^ s.zzabs;
                s.zzaer = s.zzabs ^ s.zzaer;
                s.zzaer = s.zzabn & ~s.zzaer;
                s.zzabs = s.zzaap | s.zzabl;
                s.zzabs = s.zzabl ^ s.zzabs;
                s.zzaca = s.zzabs & s.zzaah;
                s.zzabs = s.zzabs & s.zzaah;
                s.zzabo = s.zzaap | s.zzaen;
                s.zzace = s.zzaax | s.zzabo;
                s.zzace = s.zzabv ^ s.zzace;
                s.zzaey = s.zzace ^ s.zzaey;
                s.zzadz = s.zzabo ^ s.zzadz;
                s.zzadz = s.zzabn & ~s.zzadz;
                s.zzaen = s.zzaap | s.zzaen;
                s.zzaen = s.zzabp ^ s.zzaen;
                s.zzaej = s.zzaen ^ s.zzaej;
                s.zzabo = s.zzaah & ~s.zzaap;
                s.zzabo = s.zzaeo ^ s.zzabo;
                s.zzabo = s.zzabo & ~s.zzaax;
                s.zzabo = s.zzaen ^ s.zzabo;
                s.zzabo = s.zzabn & s.zzabo;
                s.zzace = s.zzacb & ~s.zzaap;
                s.zzace = s.zzabf ^ s.zzace;
                s.zzaby = s.zzace ^ s.zzaby;
                s.zzaer = s.zzaby ^ s.zzaer;
                s.zzaby = s.zzacb & ~s.zzaap;
                // zzabv = zzzz | (zzaah & ~(zzaap | zzabl)). It reads zzzz, which was updated
                // earlier from the zzabk-gated terms.
                s.zzabv = s.zzaap | s.zzabl;
                s.zzabv = s.zzaah & ~s.zzabv;
                s.zzabv = s.zzzz | s.zzabv;
                s.zzadw = s.zzaap | s.zzabp;
                s.zzabg = s.zzaap | s.zzacv;
                s.zzabg = s.zzaex ^ s.zzabg;
                s.zzabg = s.zzaax & ~s.zzabg;
                s.zzabg = s.zzadw ^ s.zzabg;
                s.zzabo = s.zzabg ^ s.zzabo;
                s.zzabp = s.zzabp ^ s.zzaap;
                s.zzabp = s.zzabp & s.zzaax;
                s.zzabg = s.zzaap | s.zzacv;
                s.zzabg = s.zzacv ^ s.zzabg;
                s.zzabp = s.zzabg ^ s.zzabp;
                s.zzabp = s.zzabn & s.zzabp;
                s.zzadw = s.zzabg & ~s.zzaax;
                s.zzadw = s.zzaen ^ s.zzadw;
                s.zzadz = s.zzadw ^ s.zzadz;
                s.zzacb = s.zzacb & ~s.zzaap;
                s.zzacb = s.zzaex ^ s.zzacb;
                s.zzaex = s.zzaax & ~s.zzacb;
                s.zzaex = s.zzaei ^ s.zzaex;
                s.zzaei = s.zzaap | s.zzabf;
                s.zzaei = s.zzaax & ~s.zzaei;
                s.zzaei = s.zzace ^ s.zzaei;
                s.zzabp = s.zzaei ^ s.zzabp;
                s.zzaei = s.zzaap | s.zzabl;
                s.zzace = s.zzaax & ~s.zzaap;
                s.zzace = s.zzaby ^ s.zzace;
                s.zzace = s.zzabn & ~s.zzace;
                s.zzace = s.zzaex ^ s.zzace;
                s.zzaex = s.zzabl ^ s.zzaap;
                s.zzafg = s.zzaex ^ s.zzafg;
                s.zzafg = s.zzzz | s.zzafg;
                s.zzacv = s.zzacv ^ s.zzaap;
                s.zzacv = s.zzacv & s.zzaax;
                s.zzacv = s.zzabg ^ s.zzacv;
                s.zzacv = s.zzabn & ~s.zzacv;
                s.zzacv = s.zzaej ^ s.zzacv;
                s.zzaej = s.zzaeo ^ s.zzaap;
                s.zzaej = s.zzaax & ~s.zzaej;
                s.zzaej = s.zzacb ^ s.zzaej;
                s.zzaej = s.zzabn & s.zzaej;
                s.zzaeo = s.zzaeo & ~s.zzaap;
                s.zzaeo = s.zzaah ^ s.zzaeo;
                s.zzaeo = s.zzaax & ~s.zzaeo;
                s.zzaej = s.zzaeo ^ s.zzaej;
                s.zzaeo = s.zzabl & ~s.zzaap;
                s.zzaeo = s.zzaah | s.zzaeo;
                s.zzaeo = s.zzaex ^ s.zzaeo;
                s.zzaeo = s.zzzz | s.zzaeo;
                s.zzacm = s.zzacn ^ s.zzacm;
                s.zzabr = s.zzacm ^ s.zzabr;
                s.zzadl = s.zzabr ^ s.zzadl;
                s.zzabr = s.zzzm & s.zzacn;
                s.zzabr = s.zzaem ^ s.zzabr;
                s.zzaek = s.zzabr ^ s.zzaek;
                s.zzacf = s.zzaek ^ s.zzacf;
                // zzaat is updated just above, and the groups below use zzaat, zzzh, zzadt and
                // zzaal as masks. zzacf and zzaek both begin as zzaeh & ~zzaat.
                s.zzaat = s.zzacf ^ s.zzaat;
                s.zzacf = s.zzaeh & ~s.zzaat;
                s.zzaek = s.zzaeh & ~s.zzaat;
                s.zzaek = s.zzaff ^ s.zzaek;
                s.zzabr = s.zzadt & s.zzaek;
                s.zzaem = s.zzadk & ~s.zzaat;
                s.zzaem = s.zzadt & s.zzaem;
                s.zzacm = s.zzaeb & ~s.zzaat;
                s.zzacm = s.zzafk ^ s.zzacm;
                s.zzacm = s.zzaal & ~s.zzacm;
                s.zzacb = s.zzaat | s.zzzh;
                s.zzacb = s.zzabb ^ s.zzacb;
                s.zzacb = s.zzadt & s.zzacb;
                s.zzabg = s.zzzh & ~s.zzaat;
                s.zzabg = s.zzabb ^ s.zzabg;
                s.zzaby = s.zzzh & ~s.zzaat;
                s.zzaby = s.zzaeh ^ s.zzaby;
                s.zzaby = s.zzadt & s.zzaby;
                s.zzadw = s.zzzh & ~s.zzaat;
                s.zzadw = s.zzaff ^ s.zzadw;
                s.zzaby = s.zzadw ^ s.zzaby;
                s.zzaby = s.zzaal & ~s.zzaby;
                s.zzadw = s.zzaat | s.zzadk;
                s.zzaen = s.zzadt & ~s.zzadw;
                s.zzadc = s.zzaeb ^ s.zzaat;
                s.zzaem = s.zzadc ^ s.zzaem;
                s.zzadc = s.zzaeh & ~s.zzaat;
                s.zzadc = s.zzzh ^ s.zzadc;
                s.zzadc = s.zzadc | s.zzadt;
                s.zzadc = s.zzabg ^ s.zzadc;
                // zzael = zzaal & ~(zzacf ^ (zzadt & (zzadq ^ zzaat))), and the final XOR adds the
                // zzadc term built just before.
                s.zzael = s.zzadq ^ s.zzaat;
                s.zzael = s.zzadt & s.zzael;
                s.zzael = s.zzacf ^ s.zzael;
                s.zzael = s.zzaal & ~s.zzael;
                s.zzael = s.zzadc ^ s.zzael;
                s.zzadc = s.zzaat | s.zzadq;
                s.zzadc = s.zzadt & s.zzadc;
                s.zzadc = s.zzaek ^ s.zzadc;
                s.zzacm = s.zzadc ^ s.zzacm;
                s.zzadc = s.zzzh & ~s.zzaat;
                s.zzadc = s.zzadq ^ s.zzadc;
                s.zzadc = s.zzadt & ~s.zzadc;
                s.zzaeb = s.zzaeb & ~s.zzaat;
                s.zzaeb = s.zzaeh ^ s.zzaeb;
                s.zzaeh = s.zzaat | s.zzzh;
                s.zzaeh = s.zzadk ^ s.zzaeh;
                s.zzaeh = s.zzaeh | s.zzadt;
                s.zzaeh = s.zzadw ^ s.zzaeh;
                s.zzaeh = s.zzaal & s.zzaeh;
                s.zzaeh = s.zzaem ^ s.zzaeh;
                s.zzaeh = s.zzaad & ~s.zzaeh;
                s.zzaff = s.zzaat | s.zzaff;
                s.zzaff = s.zzadk ^ s.zzaff;
                s.zzabr = s.zzaff ^ s.zzabr;
                s.zzaff = s.zzafk ^ s.zzaat;
                s.zzaem = s.zzadt & s.zzaff;
                s.zzaem = s.zzabg ^ s.zzaem;
                s.zzabg = s.zzaff ^ s.zzadt;
                s.zzaby = s.zzabg ^ s.zzaby;
                s.zzaeh = s.zzaby ^ s.zzaeh;
                s.zzaeh = s.zzaeh ^ s.zzack;
                s.zzaff = s.zzadt & ~s.zzaff;
                s.zzaff = s.zzaeb ^ s.zzaff;
                s.zzaff = s.zzaal & s.zzaff;
                s.zzaff = s.zzafk ^ s.zzaff;
                s.zzaff  = s.zzaad & ~s.zzaff;
                // Leaves zzafk = zzzh & zzaat after the next statement. Example: zzzh=1100,
                // zzaat=1010 gives 0100, and 1100 ^ 0100 = 1000.
                s.zzafk = s.zzzh & ~s.zzaat;
                s.zzafk = s.zzzh ^ s.zzafk;
                s.zzadc = s.zzafk ^ s.zzadc;
                s.zzadc = s.zzaal & ~s.zzadc;
                s.zzadc = s.zzabr ^ s.zzadc;
                s.zzaff = s.zzadc ^ s.zzaff;
                // zzaaw is updated here. Earlier in this call zzaaw served only as a mask, so
                // those statements saw its entry value.
                s.zzaaw = s.zzaff ^ s.zzaaw;
                s.zzaff = s.zzaat | s.zzabb;
                s.zzaff = s.zzadk ^ s.zzaff;
                s.zzacb = s.zzaff ^ s.zzacb;
                s.zzacb = s.zzaal & ~s.zzacb;
                s.zzacb = s.zzaem ^ s.zzacb;
                s.zzacb = s.zzacb & s.zzaad;
                s.zzacb = s.zzael ^ s.zzacb;
                // zzzi is updated only here, although it was used as a mask throughout the zzabk
                // and zzabc groups. The next call on this zzca sees this new value there.
                s.zzzi = s.zzacb ^ s.zzzi;
                s.zzacb = s.zzaat | s.zzzh;
                s.zzaen = s.zzacb ^ s.zzaen;
                s.zzadq = s.zzadq & ~s.zzaat;
                s.zzadq = s.zzaal & s.zzadq;
                s.zzadq = s.zzaen ^ s.zzadq;
                s.zzadq = s.zzaad & s.zzadq;
                s.zzadq = s.zzacm ^ s.zzadq;
                s.zzzw = s.zzadq ^ s.zzzw;
                s.zzacn = s.zzaac & s.zzacn;
                s.zzacn = s.zzafd ^ s.zzacn;
                s.zzadb = s.zzacn ^ s.zzadb;
                s.zzadb = s.zzadd | s.zzadb;
                s.zzadb = s.zzadl ^ s.zzadb;
                // zzaav is updated, and the remaining statements derive the values that the start
                // of the next call reads before writing them.
                s.zzaav = s.zzadb ^ s.zzaav;
                // zzadb = zzaav | zzaaf overwrites the value XORed into zzaav above, and zzadl
                // then becomes (zzabd | zzaav) & ~zzaaf. Example: zzabd=1100, zzaav=1010,
                // zzaaf=0110 gives zzadb=1110 and zzadl = 0110 ^ 1110 = 1000.
                s.zzadb = s.zzaav | s.zzaaf;
                s.zzadl = s.zzabd | s.zzadb;
                s.zzadl = s.zzaaf ^ s.zzadl;
                // zzacn = zzabd & ~zzaav after the XOR. This is the last write to zzacn and
                // becomes its entry value for the next call. Example: zzabd=1100, zzaav=1010 gives
                // 1110 ^ 1010 = 0100.
                s.zzacn = s.zzabd | s.zzaav;
                s.zzacn = s.zzaav ^ s.zzacn;
                // Final statement. zzafd = zzaav & ~zzabd, for example 1010 & ~1100 = 0010, and
                // this is the value the next call XORs with zzacp.
                s.zzafd = s.zzaav & ~s.zzabd;
    }


}
