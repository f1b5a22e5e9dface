package unnamed;

import com.google.android.gms.internal.zzca;

/**
 * Applies one fixed run of bitwise logic to the words of a zzca held by reference. All work
 * happens in that object's fields. Nothing is allocated, nothing is returned, and the only data
 * path in or out is the shared state.
 */
public final class BitslicedCipher2 implements BlockTransform {
    /**
     * Holds the object passed at construction, not a copy. Every write in transform is seen by
     * any other holder of the same zzca, and their writes are seen here. Calls on one state must
     * not overlap, because nearly every step reads a field that an earlier step has just written.
     */
    private zzca state;

    /**
     * Stores the reference as given. A null is not checked here and would surface as a
     * NullPointerException at the first field access in transform.
     */
    private BitslicedCipher2(zzca state) {
        this.state = state;
    }

    /**
     * Reads and rewrites the state in one pass. Only &, |, ^ and ~ appear, with no shifts or
     * arithmetic, so bit i of every result depends only on bit i of the words it came from. Each
     * bit position therefore runs as its own instance of the same circuit, whatever the word
     * width. Example on 4-bit words: with zzaag = 0b1100 and zzaaw = 0b1010, zzaag & zzaaw =
     * 0b1000 and zzaag & ~zzaaw = 0b0100, and flipping bit 0 of zzaaw changes bit 0 of those
     * results and nothing else. Input words such as zzaac are updated in place, so a second call
     * starts from what the first one left. Calls cannot be repeated to get the same result, and
     * their order matters.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // Fixed boolean circuit over the words of the shared state; the byte arrays are not touched.
        this.state.zzafi = this.state.zzaay ^ this.state.zzafi;
        this.state.zzaag = this.state.zzafi ^ this.state.zzaag;
        // zzafi and zzabr get the same value here, and so do zzacz and zzaed on the next two
        // lines. They are not interchangeable copies. Much later each one is folded with a
        // different word: zzabr with zzaat, zzafi with zzafn, zzacz with zzabv and zzaed with
        // zzaao. Merging a pair would corrupt one of those results. zzaaw is never written in this
        // method, so these masks keep their meaning throughout.
        this.state.zzafi = this.state.zzaag & this.state.zzaaw;
        this.state.zzabr = this.state.zzaag & this.state.zzaaw;
        this.state.zzacz = this.state.zzaag & ~this.state.zzaaw;
        this.state.zzaed = this.state.zzaag & ~this.state.zzaaw;
        // zzacu and zzadn are read here with their incoming values. Both are overwritten much
        // later: zzadn when it absorbs a result, and zzacu when it is recomputed near the end. Any
        // step that reads them must stay ahead of those writes to see the same word.
        this.state.zzadj = this.state.zzacu & this.state.zzadn;
        this.state.zzadc = this.state.zzadj & this.state.zzaeg;
        this.state.zzadc = this.state.zzada ^ this.state.zzadc;
        this.state.zzadc = this.state.zzadc & ~this.state.zzzl;
        this.state.zzadc = this.state.zzado ^ this.state.zzadc;
        this.state.zzadc = this.state.zzabn | this.state.zzadc;
        this.state.zzadc = this.state.zzaay ^ this.state.zzadc;
        // From here on, the circuit often computes a function of other words and XORs it into a
        // word instead of assigning it: zzaac here, and later zzaaq, zzzz, zzadu, zzabe, zzaba and
        // others. The old content survives inside the new value, and every read after such a line
        // sees the updated word. These updates fix where each read has to sit.
        this.state.zzaac = this.state.zzadc ^ this.state.zzaac;
        // This uses the updated zzaac. zzzg and zzaak are never written in this method, so they
        // act as fixed operands for the whole pass.
        this.state.zzadc = this.state.zzaac & this.state.zzzg;
        // The incoming zzaay has now been consumed. From here the word holds zzaac ^ zzzg for the
        // reads that follow, until it is rebuilt further down.
        this.state.zzaay = this.state.zzaac ^ this.state.zzzg;
        this.state.zzado = this.state.zzaak | this.state.zzaay;
        this.state.zzada = this.state.zzzg | this.state.zzaac;
        this.state.zzadx = this.state.zzaac & ~this.state.zzzg;
        // zzzg | (zzaac & ~zzzg) equals zzzg | zzaac, the same bits as zzada. With zzaac = 0b0110
        // and zzzg = 0b0011, zzadx = 0b0100 and both give 0b0111. The two words take different
        // paths later, so both are kept.
        this.state.zzaep = this.state.zzzg | this.state.zzadx;
        this.state.zzace = this.state.zzzg & ~this.state.zzaac;
        this.state.zzafh = this.state.zzaak | this.state.zzace;
        // zzzg & ~(zzzg & ~zzaac) reduces to zzzg & zzaac, the same bits as zzadc above. With
        // zzaac = 0b0110 and zzzg = 0b0011, zzace = 0b0001 and zzabi = 0b0010.
        this.state.zzabi = this.state.zzzg & ~this.state.zzace;
        this.state.zzady = this.state.zzaak | this.state.zzabi;
        // These lines form a chain. zzade ends as zzadj ^ zzaes ^ zzaeu ^ zzade, taken at their
        // incoming values, while zzaes and zzaeu are updated on the way. Reordering the three
        // lines changes which versions get combined.
        this.state.zzaes = this.state.zzadj ^ this.state.zzaes;
        this.state.zzaeu = this.state.zzaes ^ this.state.zzaeu;
        this.state.zzade = this.state.zzaeu ^ this.state.zzade;
        // zzadj is narrowed by the incoming zzacn. zzacn is updated only much later, and its new
        // value is read only at the very end.
        this.state.zzadj = this.state.zzadj & ~this.state.zzacn;
        this.state.zzadj = this.state.zzzn ^ this.state.zzadj;
        // zzzn's incoming value was consumed on the previous line. From here the word is scratch.
        this.state.zzzn = this.state.zzaeg & ~this.state.zzadj;
        this.state.zzzn = this.state.zzafd ^ this.state.zzzn;
        // This is another chain. zzzo ends as zzzn ^ zzacv ^ zzabo ^ zzzo, where zzzn is the value
        // just built and the other three are taken as they came in.
        this.state.zzacv = this.state.zzzn ^ this.state.zzacv;
        this.state.zzabo = this.state.zzacv ^ this.state.zzabo;
        this.state.zzzo = this.state.zzabo ^ this.state.zzzo;
        this.state.zzaex = this.state.zzadj ^ this.state.zzaex;
        this.state.zzaex = this.state.zzabn | this.state.zzaex;
        this.state.zzaex = this.state.zzade ^ this.state.zzaex;
        this.state.zzaaq = this.state.zzaex ^ this.state.zzaaq;
        // zzaex and zzade start out equal here, and so do zzadj and zzabo on the next two lines.
        // Each of the four later enters a different expression, so they must stay separate words.
        this.state.zzaex = this.state.zzaeh & this.state.zzaaq;
        this.state.zzade = this.state.zzaeh & this.state.zzaaq;
        this.state.zzadj = this.state.zzaeh & ~this.state.zzaaq;
        this.state.zzabo = this.state.zzaeh & ~this.state.zzaaq;
        this.state.zzaez = this.state.zzabx ^ this.state.zzaez;
        this.state.zzaad = this.state.zzaez ^ this.state.zzaad;
        // (zzzi | zzaau) ^ zzaau clears every bit of zzzi that is set in zzaau, giving zzzi &
        // ~zzaau. With zzzi = 0b1100 and zzaau = 0b1010: 0b1110 ^ 0b1010 = 0b0100.
        this.state.zzzi = this.state.zzzi | this.state.zzaau;
        this.state.zzzi = this.state.zzaau ^ this.state.zzzi;
        this.state.zzacm = this.state.zzzi ^ this.state.zzacm;
        this.state.zzaey = this.state.zzacm ^ this.state.zzaey;
        // This is the only read of zzaam's incoming value. zzaam absorbs a result further down,
        // and all its other reads come after that.
        this.state.zzaey = this.state.zzaey & ~this.state.zzaam;
        this.state.zzaey = this.state.zzaad ^ this.state.zzaey;
        // zzzz is updated here and read by many steps below. It is updated once more near the end,
        // and nothing reads it after that, so the second update only shapes the state left for the
        // next call.
        this.state.zzzz = this.state.zzaey ^ this.state.zzzz;
        this.state.zzaey = this.state.zzzz & this.state.zzadm;
        this.state.zzaey = this.state.zzaah ^ this.state.zzaey;
        // (zzzz & zzabl) ^ zzabl keeps the bits of zzabl that are clear in zzzz, which is zzabl &
        // ~zzzz. With zzzz = 0b1010 and zzabl = 0b0110: 0b0010 ^ 0b0110 = 0b0100.
        this.state.zzaad = this.state.zzzz & this.state.zzabl;
        this.state.zzaad = this.state.zzabl ^ this.state.zzaad;
        this.state.zzaad = this.state.zzaad & ~this.state.zzzj;
        this.state.zzaad = this.state.zzadb ^ this.state.zzaad;
        this.state.zzaad = this.state.zzzr | this.state.zzaad;
        this.state.zzacm = this.state.zzzz & this.state.zzadb;
        this.state.zzacm = this.state.zzafk ^ this.state.zzacm;
        // The same reduction as above, here giving zzadh & ~zzzz.
        this.state.zzaez = this.state.zzzz & this.state.zzadh;
        this.state.zzaez = this.state.zzadh ^ this.state.zzaez;
        this.state.zzaez = this.state.zzaez ^ this.state.zzzj;
        this.state.zzaad = this.state.zzaez ^ this.state.zzaad;
        this.state.zzaez = this.state.zzzz & ~this.state.zzadb;
        this.state.zzaez = this.state.zzabw ^ this.state.zzaez;
        this.state.zzaez = this.state.zzaez ^ this.state.zzzj;
        this.state.zzael = this.state.zzaez ^ this.state.zzael;
        this.state.zzaez = this.state.zzzz & ~this.state.zzaah;
        this.state.zzaez = this.state.zzadb ^ this.state.zzaez;
        this.state.zzabx = this.state.zzzz & ~this.state.zzabl;
        this.state.zzabx = this.state.zzafk ^ this.state.zzabx;
        this.state.zzacv = this.state.zzzz & ~this.state.zzabw;
        this.state.zzacv = this.state.zzaae ^ this.state.zzacv;
        this.state.zzacv = this.state.zzzj & this.state.zzacv;
        this.state.zzacv = this.state.zzadm ^ this.state.zzacv;
        this.state.zzaej = this.state.zzacv ^ this.state.zzaej;
        this.state.zzaej = this.state.zzaej | this.state.zzaap;
        this.state.zzacv = this.state.zzzz & this.state.zzabl;
        this.state.zzacv = this.state.zzabw ^ this.state.zzacv;
        this.state.zzacv = this.state.zzacv & ~this.state.zzzj;
        this.state.zzacv = this.state.zzacm ^ this.state.zzacv;
        this.state.zzacf = this.state.zzacv ^ this.state.zzacf;
        this.state.zzacf = this.state.zzacf & ~this.state.zzaap;
        this.state.zzacf = this.state.zzael ^ this.state.zzacf;
        // zzadu receives its update here. The block that follows builds many masks from it
        // together with zzabg and zzadg, so that block must stay after this line.
        this.state.zzadu = this.state.zzacf ^ this.state.zzadu;
        this.state.zzacf = this.state.zzabg & ~this.state.zzadu;
        this.state.zzael = this.state.zzadg & ~this.state.zzadu;
        // zzacv and zzacm start out equal. zzacm is next combined with zzzn and zzacv with zzacy,
        // so both copies are needed.
        this.state.zzacv = this.state.zzabg & this.state.zzael;
        this.state.zzacm = this.state.zzabg & this.state.zzael;
        this.state.zzabw = this.state.zzzu & ~this.state.zzadu;
        this.state.zzadm = this.state.zzadu & ~this.state.zzadg;
        this.state.zzads = this.state.zzadm ^ this.state.zzads;
        this.state.zzadm = this.state.zzabg & this.state.zzadm;
        this.state.zzadm = this.state.zzadg ^ this.state.zzadm;
        this.state.zzaae = this.state.zzadu & this.state.zzzw;
        this.state.zzzn = this.state.zzadu ^ this.state.zzadg;
        this.state.zzafd = this.state.zzzn ^ this.state.zzabg;
        this.state.zzaeu = this.state.zzabg & this.state.zzzn;
        this.state.zzaeu = this.state.zzadu ^ this.state.zzaeu;
        this.state.zzacm = this.state.zzzn ^ this.state.zzacm;
        this.state.zzaes = this.state.zzabg & this.state.zzzn;
        this.state.zzaes = this.state.zzzn ^ this.state.zzaes;
        this.state.zzadq = this.state.zzabg & ~this.state.zzzn;
        this.state.zzadp = this.state.zzabg & this.state.zzadu;
        this.state.zzadp = this.state.zzael ^ this.state.zzadp;
        this.state.zzael = this.state.zzabg & this.state.zzadu;
        this.state.zzael = this.state.zzzn ^ this.state.zzael;
        this.state.zzacy = this.state.zzadg | this.state.zzadu;
        this.state.zzadq = this.state.zzacy ^ this.state.zzadq;
        this.state.zzacv = this.state.zzacy ^ this.state.zzacv;
        // zzacy is zzadg | zzadu, so zzacy & ~zzadg is zzadu & ~zzadg, the same mask that was
        // built into zzadm a few lines up before zzadm was narrowed.
        this.state.zzaby = this.state.zzacy & ~this.state.zzadg;
        this.state.zzaby = this.state.zzabg & ~this.state.zzaby;
        this.state.zzaby = this.state.zzzn ^ this.state.zzaby;
        this.state.zzzn = this.state.zzadu & this.state.zzzu;
        this.state.zzacs = this.state.zzabg & this.state.zzadu;
        this.state.zzabq = this.state.zzadu & this.state.zzadg;
        // This computes zzabq | zzabg as a disjoint XOR: zzabg & ~zzabq shares no bit with zzabq,
        // so ^ acts as |. With zzabq = 0b0011 and zzabg = 0b0101: 0b0100 ^ 0b0011 = 0b0111.
        this.state.zzacl = this.state.zzabg & ~this.state.zzabq;
        this.state.zzacl = this.state.zzabq ^ this.state.zzacl;
        this.state.zzaea = this.state.zzadg & ~this.state.zzabq;
        this.state.zzacf = this.state.zzaea ^ this.state.zzacf;
        this.state.zzact = this.state.zzabg & this.state.zzabq;
        this.state.zzaab = this.state.zzabg & this.state.zzabq;
        this.state.zzaab = this.state.zzadu ^ this.state.zzaab;
        this.state.zzaca = this.state.zzzz & ~this.state.zzadh;
        this.state.zzaca = this.state.zzadb ^ this.state.zzaca;
        // zzafk's incoming value was last read above, where it fed zzacm and zzabx. From here the
        // word holds zzafk ^ zzzz and is rebuilt in place.
        this.state.zzafk = this.state.zzafk ^ this.state.zzzz;
        this.state.zzabt = this.state.zzafk | this.state.zzzj;
        this.state.zzabt = this.state.zzaey ^ this.state.zzabt;
        this.state.zzaey = this.state.zzafk | this.state.zzzj;
        this.state.zzaey = this.state.zzaca ^ this.state.zzaey;
        this.state.zzaey = this.state.zzzr | this.state.zzaey;
        this.state.zzafk = this.state.zzafk & ~this.state.zzzj;
        this.state.zzafk = this.state.zzabx ^ this.state.zzafk;
        this.state.zzafk = this.state.zzzr | this.state.zzafk;
        this.state.zzafk = this.state.zzabt ^ this.state.zzafk;
        this.state.zzabt = this.state.zzzz & ~this.state.zzadb;
        this.state.zzabt = this.state.zzadh ^ this.state.zzabt;
        this.state.zzabt = this.state.zzabt & ~this.state.zzzj;
        this.state.zzabt = this.state.zzaez ^ this.state.zzabt;
        this.state.zzaey = this.state.zzabt ^ this.state.zzaey;
        this.state.zzaey = this.state.zzaey & ~this.state.zzaap;
        this.state.zzaey = this.state.zzafk ^ this.state.zzaey;
        this.state.zzabe = this.state.zzaey ^ this.state.zzabe;
        this.state.zzaey = this.state.zzabe | this.state.zzaag;
        this.state.zzafk = this.state.zzabe & ~this.state.zzaaw;
        this.state.zzabt = this.state.zzzz & ~this.state.zzadb;
        this.state.zzabt = this.state.zzabt & ~this.state.zzzj;
        this.state.zzabt = this.state.zzabx ^ this.state.zzabt;
        this.state.zzaen = this.state.zzabt ^ this.state.zzaen;
        this.state.zzaej = this.state.zzaen ^ this.state.zzaej;
        this.state.zzaba = this.state.zzaej ^ this.state.zzaba;
        this.state.zzaej = this.state.zzaba | this.state.zzaac;
        this.state.zzaej = this.state.zzaep ^ this.state.zzaej;
        this.state.zzaen = this.state.zzaak & ~this.state.zzaej;
        this.state.zzaej = this.state.zzaej & ~this.state.zzaak;
        this.state.zzabt = this.state.zzadx & ~this.state.zzaba;
        this.state.zzabt = this.state.zzadc ^ this.state.zzabt;
        this.state.zzabt = this.state.zzabt & ~this.state.zzaak;
        this.state.zzabt = this.state.zzaba ^ this.state.zzabt;
        this.state.zzabx = this.state.zzaba | this.state.zzada;
        this.state.zzabx = this.state.zzabi ^ this.state.zzabx;
        this.state.zzabx = this.state.zzaak & this.state.zzabx;
        // (zzzg & ~zzaba) ^ zzzg reduces to zzzg & zzaba. With zzzg = 0b0110 and zzaba = 0b0011:
        // 0b0100 ^ 0b0110 = 0b0010.
        this.state.zzaez = this.state.zzzg & ~this.state.zzaba;
        this.state.zzaez = this.state.zzzg ^ this.state.zzaez;
        this.state.zzado = this.state.zzaez ^ this.state.zzado;
        // This is the same masked value as two lines up. It is recomputed because zzaez was
        // overwritten in between, and this time it is combined with zzaay instead of zzzg.
        this.state.zzaez = this.state.zzzg & ~this.state.zzaba;
        this.state.zzaez = this.state.zzaay ^ this.state.zzaez;
        this.state.zzady = this.state.zzaez ^ this.state.zzady;
        this.state.zzabx = this.state.zzaez ^ this.state.zzabx;
        this.state.zzaez = this.state.zzaba | this.state.zzaay;
        this.state.zzaez = this.state.zzada ^ this.state.zzaez;
        this.state.zzaez = this.state.zzaez & ~this.state.zzaak;
        this.state.zzadh = this.state.zzaba | this.state.zzabi;
        this.state.zzadh = this.state.zzaay ^ this.state.zzadh;
        this.state.zzaca = this.state.zzaba | this.state.zzadx;
        this.state.zzaca = this.state.zzaay ^ this.state.zzaca;
        this.state.zzacb = this.state.zzadx & ~this.state.zzaba;
        this.state.zzacb = this.state.zzaac ^ this.state.zzacb;
        this.state.zzacb = this.state.zzacb & this.state.zzaak;
        this.state.zzafj = this.state.zzaep & ~this.state.zzaba;
        this.state.zzafj = this.state.zzadc ^ this.state.zzafj;
        this.state.zzafj = this.state.zzafj & ~this.state.zzaak;
        this.state.zzabi = this.state.zzaba | this.state.zzabi;
        this.state.zzabi = this.state.zzaac ^ this.state.zzabi;
        this.state.zzaen = this.state.zzabi ^ this.state.zzaen;
        this.state.zzabi = this.state.zzabi & ~this.state.zzaak;
        this.state.zzabi = this.state.zzaba ^ this.state.zzabi;
        this.state.zzadc = this.state.zzaba | this.state.zzadx;
        this.state.zzadc = this.state.zzaac ^ this.state.zzadc;
        this.state.zzadk = this.state.zzaak & this.state.zzadc;
        this.state.zzadc = this.state.zzaak | this.state.zzadc;
        this.state.zzadc = this.state.zzadh ^ this.state.zzadc;
        this.state.zzada = this.state.zzaba | this.state.zzada;
        this.state.zzada = this.state.zzadx ^ this.state.zzada;
        this.state.zzaez = this.state.zzada ^ this.state.zzaez;
        this.state.zzadk = this.state.zzada ^ this.state.zzadk;
        this.state.zzadx = this.state.zzadx & ~this.state.zzaba;
        this.state.zzafj = this.state.zzadx ^ this.state.zzafj;
        this.state.zzafh = this.state.zzadx ^ this.state.zzafh;
        this.state.zzaay = this.state.zzaay & ~this.state.zzaba;
        this.state.zzaay = this.state.zzaep ^ this.state.zzaay;
        this.state.zzaay = this.state.zzaay & ~this.state.zzaak;
        this.state.zzaay = this.state.zzace ^ this.state.zzaay;
        this.state.zzace = this.state.zzace & ~this.state.zzaba;
        this.state.zzaej = this.state.zzace ^ this.state.zzaej;
        this.state.zzadb = this.state.zzzz & this.state.zzadb;
        this.state.zzadb = this.state.zzadb & ~this.state.zzzj;
        this.state.zzaeq = this.state.zzadb ^ this.state.zzaeq;
        this.state.zzaeq = this.state.zzaap | this.state.zzaeq;
        this.state.zzaeq = this.state.zzaad ^ this.state.zzaeq;
        this.state.zzaai = this.state.zzaeq ^ this.state.zzaai;
        this.state.zzaeq = this.state.zzzs & this.state.zzaai;
        this.state.zzaad = this.state.zzaai & ~this.state.zzaaq;
        this.state.zzadb = this.state.zzaeh & this.state.zzaad;
        this.state.zzaex = this.state.zzaad ^ this.state.zzaex;
        // zzace and zzaep start out equal. zzace is later combined with zzade and zzaep with
        // zzacq.
        this.state.zzace = this.state.zzaev & this.state.zzaex;
        this.state.zzaep = this.state.zzaev & this.state.zzaex;
        // zzaex ^ (zzaev & ~zzaex) equals zzaex | zzaev, because the two operands share no set
        // bit.
        this.state.zzadx = this.state.zzaev & ~this.state.zzaex;
        this.state.zzadx = this.state.zzaex ^ this.state.zzadx;
        this.state.zzaad = this.state.zzaeh & this.state.zzaad;
        this.state.zzada = this.state.zzzs & ~this.state.zzaai;
        this.state.zzada = this.state.zzada & this.state.zzzk;
        this.state.zzadh = this.state.zzaai | this.state.zzaaq;
        this.state.zzadj = this.state.zzadh ^ this.state.zzadj;
        this.state.zzacr = this.state.zzaev & this.state.zzadj;
        this.state.zzaco = this.state.zzaev & ~this.state.zzadj;
        this.state.zzaco = this.state.zzaex ^ this.state.zzaco;
        this.state.zzadj = this.state.zzadj & ~this.state.zzaev;
        this.state.zzaex = this.state.zzaev & ~this.state.zzadh;
        this.state.zzaew = this.state.zzaeh & this.state.zzadh;
        this.state.zzaex = this.state.zzaew ^ this.state.zzaex;
        this.state.zzaew = this.state.zzadh ^ this.state.zzaeh;
        this.state.zzaew = this.state.zzaew & ~this.state.zzaev;
        this.state.zzacq = this.state.zzaeh & ~this.state.zzadh;
        this.state.zzacq = this.state.zzaaq ^ this.state.zzacq;
        this.state.zzaep = this.state.zzacq ^ this.state.zzaep;
        this.state.zzacq = this.state.zzadh & ~this.state.zzaaq;
        this.state.zzzd = this.state.zzacq ^ this.state.zzaeh;
        this.state.zzacc = this.state.zzaev & ~this.state.zzzd;
        this.state.zzzd = this.state.zzaev & this.state.zzzd;
        this.state.zzadb = this.state.zzacq ^ this.state.zzadb;
        this.state.zzadj = this.state.zzadb ^ this.state.zzadj;
        this.state.zzzp = this.state.zzadb ^ this.state.zzzp;
        // zzaai ^ (zzzs & ~zzaai) equals zzaai | zzzs. The next line keeps the bits of zzzk that
        // lie outside that union.
        this.state.zzacq = this.state.zzzs & ~this.state.zzaai;
        this.state.zzacq = this.state.zzaai ^ this.state.zzacq;
        this.state.zzacq = this.state.zzzk & ~this.state.zzacq;
        this.state.zzack = this.state.zzzs & this.state.zzaai;
        this.state.zzafm = this.state.zzaaq & this.state.zzaai;
        this.state.zzafm = this.state.zzaeh & this.state.zzafm;
        this.state.zzafn = this.state.zzaai ^ this.state.zzaaq;
        this.state.zzafo = this.state.zzaeh & ~this.state.zzafn;
        this.state.zzabo = this.state.zzafn ^ this.state.zzabo;
        this.state.zzabo = this.state.zzabo ^ this.state.zzaev;
        this.state.zzade = this.state.zzafn ^ this.state.zzade;
        this.state.zzace = this.state.zzade ^ this.state.zzace;
        this.state.zzade = this.state.zzaeh & ~this.state.zzafn;
        this.state.zzade = this.state.zzadh ^ this.state.zzade;
        this.state.zzade = this.state.zzaev & this.state.zzade;
        // By the same disjoint-XOR rule, this pair of lines yields zzafn | zzaeh.
        this.state.zzadh = this.state.zzaeh & ~this.state.zzafn;
        this.state.zzadh = this.state.zzafn ^ this.state.zzadh;
        this.state.zzacc = this.state.zzadh ^ this.state.zzacc;
        this.state.zzadh = this.state.zzaaq & ~this.state.zzaai;
        this.state.zzafo = this.state.zzadh ^ this.state.zzafo;
        this.state.zzade = this.state.zzafo ^ this.state.zzade;
        this.state.zzaad = this.state.zzadh ^ this.state.zzaad;
        this.state.zzaew = this.state.zzaad ^ this.state.zzaew;
        this.state.zzzd = this.state.zzaad ^ this.state.zzzd;
        this.state.zzacr = this.state.zzaad ^ this.state.zzacr;
        this.state.zzaad = this.state.zzaeh & ~this.state.zzaai;
        this.state.zzaad = this.state.zzaev & ~this.state.zzaad;
        this.state.zzaad = this.state.zzafm ^ this.state.zzaad;
        this.state.zzafm = this.state.zzzk & ~this.state.zzaai;
        this.state.zzadh = this.state.zzabk & ~this.state.zzzi;
        this.state.zzadh = this.state.zzabc & ~this.state.zzadh;
        this.state.zzabk = this.state.zzzi & this.state.zzabk;
        this.state.zzabk = this.state.zzach ^ this.state.zzabk;
        this.state.zzadh = this.state.zzabk ^ this.state.zzadh;
        this.state.zzacw = this.state.zzadh ^ this.state.zzacw;
        // zzzf takes its new value here. Nothing before this line reads zzzf, and it is not
        // written again, so every later read sees this value. Much of the block below is masked by
        // it.
        this.state.zzzf = this.state.zzacw ^ this.state.zzzf;
        this.state.zzaet = this.state.zzaet & ~this.state.zzzf;
        this.state.zzaet = this.state.zzaal ^ this.state.zzaet;
        this.state.zzaet = this.state.zzafa & ~this.state.zzaet;
        this.state.zzaal = this.state.zzaeo & ~this.state.zzzf;
        this.state.zzaal = this.state.zzzv ^ this.state.zzaal;
        this.state.zzaal = this.state.zzaal & this.state.zzafa;
        this.state.zzacw = this.state.zzaaz & this.state.zzzf;
        this.state.zzacw = this.state.zzacw & ~this.state.zzacu;
        this.state.zzadh = this.state.zzaeg & this.state.zzzf;
        this.state.zzabk = this.state.zzaaz & this.state.zzadh;
        this.state.zzabk = this.state.zzabk & ~this.state.zzacu;
        this.state.zzadh = this.state.zzaaz & this.state.zzadh;
        this.state.zzaei = this.state.zzzf | this.state.zzaei;
        this.state.zzaei = this.state.zzadv ^ this.state.zzaei;
        this.state.zzzt = this.state.zzzf | this.state.zzzt;
        // zzaef's incoming value is read only here. A few lines down it is overwritten with zzaaz
        // & zzaei.
        this.state.zzzt = this.state.zzaef ^ this.state.zzzt;
        this.state.zzacg = this.state.zzacg & ~this.state.zzzf;
        this.state.zzacg = this.state.zzabs ^ this.state.zzacg;
        this.state.zzacg = this.state.zzafa & ~this.state.zzacg;
        this.state.zzacg = this.state.zzaei ^ this.state.zzacg;
        this.state.zzaei = this.state.zzaeg & ~this.state.zzzf;
        // zzabs and zzaef start out equal. zzabs is reworked at once, while zzaef keeps this value
        // until zzacu is recomputed near the end.
        this.state.zzabs = this.state.zzaaz & this.state.zzaei;
        this.state.zzaef = this.state.zzaaz & this.state.zzaei;
        this.state.zzadh = this.state.zzaei ^ this.state.zzadh;
        this.state.zzadh = this.state.zzadh & ~this.state.zzacu;
        this.state.zzaei = this.state.zzzf | this.state.zzaei;
        this.state.zzadv = this.state.zzaaz & this.state.zzaei;
        this.state.zzaei = this.state.zzaaz & this.state.zzaei;
        this.state.zzaei = this.state.zzzf ^ this.state.zzaei;
        this.state.zzacw = this.state.zzaei ^ this.state.zzacw;
        this.state.zzaei = this.state.zzzf & ~this.state.zzaeg;
        this.state.zzabs = this.state.zzaei ^ this.state.zzabs;
        this.state.zzabs = this.state.zzacu & this.state.zzabs;
        this.state.zzabs = this.state.zzzf ^ this.state.zzabs;
        this.state.zzabs = this.state.zzaar & this.state.zzabs;
        this.state.zzach = this.state.zzaaz & ~this.state.zzaei;
        this.state.zzzi = this.state.zzaei & ~this.state.zzacu;
        this.state.zzabc = this.state.zzzf & ~this.state.zzaei;
        this.state.zzafo = this.state.zzaaz & ~this.state.zzabc;
        this.state.zzafn = this.state.zzaaz & ~this.state.zzaei;
        this.state.zzafn = this.state.zzaei ^ this.state.zzafn;
        this.state.zzafp = this.state.zzacu & ~this.state.zzafn;
        this.state.zzafp = this.state.zzafn ^ this.state.zzafp;
        this.state.zzafp = this.state.zzaar & this.state.zzafp;
        this.state.zzzi = this.state.zzafn ^ this.state.zzzi;
        this.state.zzabp = this.state.zzaei ^ this.state.zzabp;
        this.state.zzabp = this.state.zzaar & ~this.state.zzabp;
        this.state.zzabp = this.state.zzzi ^ this.state.zzabp;
        this.state.zzabp = this.state.zzabh & ~this.state.zzabp;
        this.state.zzzi = this.state.zzaeg | this.state.zzzf;
        this.state.zzaei = this.state.zzzi | this.state.zzacu;
        this.state.zzzi = this.state.zzaaz & ~this.state.zzzi;
        this.state.zzzi = this.state.zzaeg ^ this.state.zzzi;
        this.state.zzafn = this.state.zzzi & ~this.state.zzacu;
        this.state.zzafn = this.state.zzaeg ^ this.state.zzafn;
        this.state.zzafn = this.state.zzaar & ~this.state.zzafn;
        // zzafq and zzafr start out equal. zzafq is then folded with zzabc and zzafr with zzaeg.
        this.state.zzafq = this.state.zzaaz & this.state.zzzf;
        this.state.zzafq = this.state.zzabc ^ this.state.zzafq;
        this.state.zzabc = this.state.zzafq ^ this.state.zzacu;
        this.state.zzafq = this.state.zzafq | this.state.zzacu;
        this.state.zzafr = this.state.zzaaz & this.state.zzzf;
        this.state.zzafr = this.state.zzaeg ^ this.state.zzafr;
        this.state.zzaei = this.state.zzafr ^ this.state.zzaei;
        this.state.zzaei = this.state.zzaar & ~this.state.zzaei;
        this.state.zzabj = this.state.zzabj & ~this.state.zzzf;
        this.state.zzabj = this.state.zzaer ^ this.state.zzabj;
        this.state.zzaer = this.state.zzaeg ^ this.state.zzzf;
        this.state.zzafr = this.state.zzaaz & ~this.state.zzaer;
        this.state.zzafr = this.state.zzacu & this.state.zzafr;
        this.state.zzafr = this.state.zzzf ^ this.state.zzafr;
        this.state.zzafr = this.state.zzaar & ~this.state.zzafr;
        this.state.zzafr = this.state.zzabc ^ this.state.zzafr;
        this.state.zzabc = this.state.zzaer & ~this.state.zzacu;
        this.state.zzabc = this.state.zzzi ^ this.state.zzabc;
        this.state.zzabc = this.state.zzaar & this.state.zzabc;
        this.state.zzabc = this.state.zzabk ^ this.state.zzabc;
        this.state.zzabc = this.state.zzabh & ~this.state.zzabc;
        this.state.zzafo = this.state.zzaer ^ this.state.zzafo;
        this.state.zzafq = this.state.zzafo ^ this.state.zzafq;
        this.state.zzabs = this.state.zzafq ^ this.state.zzabs;
        this.state.zzach = this.state.zzaer ^ this.state.zzach;
        this.state.zzaei = this.state.zzach ^ this.state.zzaei;
        this.state.zzaei = this.state.zzaei & this.state.zzabh;
        this.state.zzaei = this.state.zzafr ^ this.state.zzaei;
        // zzaam takes its new value here. Apart from one earlier masking step, every read of zzaam
        // comes after this line.
        this.state.zzaam = this.state.zzaei ^ this.state.zzaam;
        this.state.zzadm = this.state.zzaam | this.state.zzadm;
        this.state.zzadm = this.state.zzads ^ this.state.zzadm;
        this.state.zzadm = this.state.zzaee & this.state.zzadm;
        this.state.zzact = this.state.zzaam | this.state.zzact;
        this.state.zzact = this.state.zzacm ^ this.state.zzact;
        this.state.zzacm = this.state.zzaam | this.state.zzafd;
        this.state.zzacm = this.state.zzaab ^ this.state.zzacm;
        this.state.zzacm = this.state.zzaee & ~this.state.zzacm;
        this.state.zzaea = this.state.zzaam | this.state.zzaea;
        this.state.zzaea = this.state.zzacf ^ this.state.zzaea;
        this.state.zzacy = this.state.zzaam | this.state.zzacy;
        this.state.zzacy = this.state.zzads ^ this.state.zzacy;
        this.state.zzacy = this.state.zzaee & ~this.state.zzacy;
        this.state.zzacy = this.state.zzaea ^ this.state.zzacy;
        this.state.zzaea = this.state.zzael & ~this.state.zzaam;
        this.state.zzaea = this.state.zzaby ^ this.state.zzaea;
        this.state.zzacm = this.state.zzaea ^ this.state.zzacm;
        this.state.zzadz = this.state.zzadz & ~this.state.zzaam;
        this.state.zzadz = this.state.zzzu ^ this.state.zzadz;
        this.state.zzadz = this.state.zzadu | this.state.zzadz;
        this.state.zzaea = this.state.zzaam | this.state.zzzu;
        this.state.zzaea = this.state.zzzw ^ this.state.zzaea;
        this.state.zzaea = this.state.zzadu & this.state.zzaea;
        this.state.zzacf = this.state.zzaam | this.state.zzacf;
        this.state.zzacf = this.state.zzacl ^ this.state.zzacf;
        this.state.zzacf = this.state.zzaee & this.state.zzacf;
        this.state.zzacl = this.state.zzadl & ~this.state.zzaam;
        this.state.zzacl = this.state.zzzu ^ this.state.zzacl;
        this.state.zzaes = this.state.zzaam | this.state.zzaes;
        this.state.zzaes = this.state.zzafd ^ this.state.zzaes;
        this.state.zzadr = this.state.zzaam | this.state.zzadr;
        this.state.zzadr = this.state.zzzw ^ this.state.zzadr;
        this.state.zzzn = this.state.zzadr ^ this.state.zzzn;
        this.state.zzzn = this.state.zzzo & ~this.state.zzzn;
        this.state.zzafd = this.state.zzaam | this.state.zzaem;
        this.state.zzafd = this.state.zzafb ^ this.state.zzafd;
        this.state.zzabw = this.state.zzafd ^ this.state.zzabw;
        this.state.zzabw = this.state.zzzo & ~this.state.zzabw;
        this.state.zzaae = this.state.zzafd ^ this.state.zzaae;
        this.state.zzafd = this.state.zzacv ^ this.state.zzaam;
        this.state.zzafd = this.state.zzaee & ~this.state.zzafd;
        this.state.zzafd = this.state.zzacv ^ this.state.zzafd;
        this.state.zzacv = this.state.zzaam | this.state.zzzu;
        this.state.zzacv = this.state.zzzg ^ this.state.zzacv;
        this.state.zzafb = this.state.zzacv & ~this.state.zzadu;
        this.state.zzafb = this.state.zzzg ^ this.state.zzafb;
        this.state.zzafb = this.state.zzzo & this.state.zzafb;
        this.state.zzadz = this.state.zzacv ^ this.state.zzadz;
        this.state.zzabw = this.state.zzadz ^ this.state.zzabw;
        this.state.zzadz = this.state.zzabw & this.state.zzadw;
        this.state.zzabw = this.state.zzadw | this.state.zzabw;
        this.state.zzacs = this.state.zzacs & this.state.zzaam;
        this.state.zzacs = this.state.zzaee & ~this.state.zzacs;
        this.state.zzacs = this.state.zzact ^ this.state.zzacs;
        this.state.zzadl = this.state.zzadl & ~this.state.zzaam;
        this.state.zzadl = this.state.zzaem ^ this.state.zzadl;
        this.state.zzadl = this.state.zzadu | this.state.zzadl;
        this.state.zzadl = this.state.zzacl ^ this.state.zzadl;
        this.state.zzzn = this.state.zzadl ^ this.state.zzzn;
        this.state.zzadl = this.state.zzadw | this.state.zzzn;
        this.state.zzzn = this.state.zzzn & this.state.zzadw;
        // (zzaam | zzzu) ^ zzzu reduces to zzaam & ~zzzu. This is the last read of zzzu's incoming
        // value, because the word is replaced two lines down.
        this.state.zzacl = this.state.zzaam | this.state.zzzu;
        this.state.zzacl = this.state.zzzu ^ this.state.zzacl;
        this.state.zzzu = this.state.zzacl | this.state.zzadu;
        this.state.zzzu = this.state.zzadr ^ this.state.zzzu;
        this.state.zzafb = this.state.zzzu ^ this.state.zzafb;
        this.state.zzadz = this.state.zzafb ^ this.state.zzadz;
        this.state.zzabd = this.state.zzadz ^ this.state.zzabd;
        this.state.zzabw = this.state.zzafb ^ this.state.zzabw;
        this.state.zzabn = this.state.zzabw ^ this.state.zzabn;
        this.state.zzaea = this.state.zzacl ^ this.state.zzaea;
        this.state.zzaea = this.state.zzzo & ~this.state.zzaea;
        this.state.zzaea = this.state.zzaae ^ this.state.zzaea;
        this.state.zzadl = this.state.zzaea ^ this.state.zzadl;
        this.state.zzabz = this.state.zzadl ^ this.state.zzabz;
        this.state.zzzn = this.state.zzaea ^ this.state.zzzn;
        this.state.zzzn = this.state.zzzn ^ this.state.zzaaz;
        this.state.zzabq = this.state.zzaam & ~this.state.zzabq;
        this.state.zzabq = this.state.zzael ^ this.state.zzabq;
        this.state.zzadm = this.state.zzabq ^ this.state.zzadm;
        this.state.zzadp = this.state.zzadp & ~this.state.zzaam;
        this.state.zzadp = this.state.zzadq ^ this.state.zzadp;
        this.state.zzadp = this.state.zzaee & ~this.state.zzadp;
        this.state.zzael = this.state.zzaam | this.state.zzael;
        this.state.zzael = this.state.zzabg ^ this.state.zzael;
        this.state.zzacf = this.state.zzael ^ this.state.zzacf;
        this.state.zzaeu = this.state.zzaeu & ~this.state.zzaam;
        this.state.zzaeu = this.state.zzaee & ~this.state.zzaeu;
        this.state.zzaeu = this.state.zzaes ^ this.state.zzaeu;
        this.state.zzadv = this.state.zzaer ^ this.state.zzadv;
        this.state.zzadh = this.state.zzadv ^ this.state.zzadh;
        this.state.zzafn = this.state.zzadh ^ this.state.zzafn;
        this.state.zzabc = this.state.zzafn ^ this.state.zzabc;
        this.state.zzadd = this.state.zzabc ^ this.state.zzadd;
        this.state.zzabv = this.state.zzadd ^ this.state.zzabv;
        this.state.zzabv = this.state.zzabv & ~this.state.zzze;
        // By the disjoint-XOR rule this gives zzzm | zzadd: zzzm & ~zzadd shares no bit with
        // zzadd.
        this.state.zzabc = this.state.zzzm & ~this.state.zzadd;
        this.state.zzabc = this.state.zzadd ^ this.state.zzabc;
        this.state.zzabc = this.state.zzaac & this.state.zzabc;
        this.state.zzafn = this.state.zzzm & ~this.state.zzadd;
        this.state.zzadh = this.state.zzaak ^ this.state.zzadd;
        this.state.zzadv = this.state.zzzm & ~this.state.zzadh;
        this.state.zzaes = this.state.zzzm & this.state.zzadd;
        this.state.zzael = this.state.zzaac & ~this.state.zzadd;
        this.state.zzadq = this.state.zzaak | this.state.zzadd;
        this.state.zzabv = this.state.zzadq ^ this.state.zzabv;
        this.state.zzabv = this.state.zzaac & this.state.zzabv;
        this.state.zzabq = this.state.zzadq & ~this.state.zzze;
        this.state.zzaea = this.state.zzadq ^ this.state.zzzm;
        this.state.zzadl = this.state.zzzm & this.state.zzadq;
        this.state.zzadv = this.state.zzadq ^ this.state.zzadv;
        this.state.zzadv = this.state.zzze & ~this.state.zzadv;
        this.state.zzaae = this.state.zzzm & this.state.zzadq;
        this.state.zzaae = this.state.zzadd ^ this.state.zzaae;
        this.state.zzaae = this.state.zzze | this.state.zzaae;
        this.state.zzaae = this.state.zzaea ^ this.state.zzaae;
        this.state.zzaea = this.state.zzzm & ~this.state.zzadq;
        this.state.zzaea = this.state.zzaea & ~this.state.zzze;
        this.state.zzadq = this.state.zzadq & ~this.state.zzadd;
        this.state.zzafn = this.state.zzadq ^ this.state.zzafn;
        this.state.zzacl = this.state.zzze | this.state.zzafn;
        this.state.zzaat = this.state.zzafn ^ this.state.zzaat;
        this.state.zzaat = this.state.zzaac & this.state.zzaat;
        this.state.zzafn = this.state.zzadd & this.state.zzaak;
        this.state.zzafe = this.state.zzafn ^ this.state.zzafe;
        this.state.zzafe = this.state.zzafe & ~this.state.zzze;
        this.state.zzafe = this.state.zzadq ^ this.state.zzafe;
        this.state.zzadl = this.state.zzafn ^ this.state.zzadl;
        this.state.zzadq = this.state.zzze | this.state.zzadl;
        this.state.zzabu = this.state.zzafn ^ this.state.zzabu;
        this.state.zzabw = this.state.zzabu & ~this.state.zzze;
        this.state.zzafb = this.state.zzze | this.state.zzabu;
        this.state.zzafb = this.state.zzaac & ~this.state.zzafb;
        this.state.zzafb = this.state.zzafe ^ this.state.zzafb;
        this.state.zzafb = this.state.zzaeh & ~this.state.zzafb;
        this.state.zzafe = this.state.zzabu & ~this.state.zzze;
        this.state.zzafe = this.state.zzafn ^ this.state.zzafe;
        this.state.zzabu = this.state.zzabu & ~this.state.zzze;
        this.state.zzabu = this.state.zzadl ^ this.state.zzabu;
        this.state.zzabu = this.state.zzaac & this.state.zzabu;
        this.state.zzabu = this.state.zzadv ^ this.state.zzabu;
        this.state.zzabu = this.state.zzaeh & ~this.state.zzabu;
        // (zzzm & zzafn) ^ zzafn reduces to zzafn & ~zzzm.
        this.state.zzadv = this.state.zzzm & this.state.zzafn;
        this.state.zzadv = this.state.zzafn ^ this.state.zzadv;
        this.state.zzaes = this.state.zzafn ^ this.state.zzaes;
        this.state.zzacl = this.state.zzaes ^ this.state.zzacl;
        this.state.zzael = this.state.zzacl ^ this.state.zzael;
        this.state.zzabu = this.state.zzael ^ this.state.zzabu;
        this.state.zzaap = this.state.zzabu ^ this.state.zzaap;
        this.state.zzafn = this.state.zzafn ^ this.state.zzzm;
        this.state.zzabw = this.state.zzafn ^ this.state.zzabw;
        this.state.zzabw = this.state.zzaac & ~this.state.zzabw;
        this.state.zzabw = this.state.zzaae ^ this.state.zzabw;
        this.state.zzaae = this.state.zzafn & ~this.state.zzze;
        this.state.zzaae = this.state.zzadv ^ this.state.zzaae;
        this.state.zzaae = this.state.zzaac & this.state.zzaae;
        this.state.zzaae = this.state.zzafe ^ this.state.zzaae;
        this.state.zzaae = this.state.zzaeh & ~this.state.zzaae;
        this.state.zzaae = this.state.zzabw ^ this.state.zzaae;
        // zzaeg absorbs its result here. Every read of zzaeg above this line used the incoming
        // word, and every read below uses the new one. A step moved across this line would
        // silently switch which value it sees.
        this.state.zzaeg = this.state.zzaae ^ this.state.zzaeg;
        this.state.zzabq = this.state.zzafn ^ this.state.zzabq;
        this.state.zzabv = this.state.zzabq ^ this.state.zzabv;
        this.state.zzafb = this.state.zzabv ^ this.state.zzafb;
        this.state.zzaav = this.state.zzafb ^ this.state.zzaav;
        this.state.zzafb = this.state.zzadd & ~this.state.zzaak;
        this.state.zzabv = this.state.zzzm & this.state.zzafb;
        this.state.zzabv = this.state.zzaak ^ this.state.zzabv;
        this.state.zzaea = this.state.zzabv ^ this.state.zzaea;
        this.state.zzaat = this.state.zzaea ^ this.state.zzaat;
        this.state.zzaat = this.state.zzaeh & this.state.zzaat;
        this.state.zzafb = this.state.zzzm & this.state.zzafb;
        this.state.zzafb = this.state.zzadh ^ this.state.zzafb;
        this.state.zzadq = this.state.zzafb ^ this.state.zzadq;
        this.state.zzabc = this.state.zzadq ^ this.state.zzabc;
        this.state.zzaat = this.state.zzabc ^ this.state.zzaat;
        this.state.zzaaj = this.state.zzaat ^ this.state.zzaaj;
        // zzaaz is rebuilt here from zzaer, its own incoming value and the still-incoming zzacu.
        // All the earlier masks built from zzaaz used the old word.
        this.state.zzaaz = this.state.zzaer ^ this.state.zzaaz;
        this.state.zzaaz = this.state.zzaaz ^ this.state.zzacu;
        this.state.zzafp = this.state.zzaaz ^ this.state.zzafp;
        this.state.zzabp = this.state.zzafp ^ this.state.zzabp;
        this.state.zzzq = this.state.zzabp ^ this.state.zzzq;
        this.state.zzadf = this.state.zzadf & ~this.state.zzzq;
        this.state.zzadf = this.state.zzabg ^ this.state.zzadf;
        this.state.zzabp = this.state.zzzf | this.state.zzacd;
        this.state.zzabp = this.state.zzaec ^ this.state.zzabp;
        this.state.zzabp = this.state.zzafa & ~this.state.zzabp;
        this.state.zzabp = this.state.zzzt ^ this.state.zzabp;
        this.state.zzabp = this.state.zzabp & ~this.state.zzaeb;
        this.state.zzacd = this.state.zzzf & ~this.state.zzacd;
        this.state.zzafg = this.state.zzafg & ~this.state.zzzf;
        this.state.zzafg = this.state.zzafa & ~this.state.zzafg;
        this.state.zzafg = this.state.zzabj ^ this.state.zzafg;
        this.state.zzabj = this.state.zzzf & ~this.state.zzafc;
        this.state.zzabj = this.state.zzaeo ^ this.state.zzabj;
        this.state.zzabj = this.state.zzafa & ~this.state.zzabj;
        this.state.zzafl = this.state.zzafl & ~this.state.zzzf;
        this.state.zzaet = this.state.zzafl ^ this.state.zzaet;
        this.state.zzaet = this.state.zzaeb | this.state.zzaet;
        this.state.zzadi = this.state.zzzf | this.state.zzadi;
        this.state.zzadi = this.state.zzacp ^ this.state.zzadi;
        this.state.zzaek = this.state.zzadi ^ this.state.zzaek;
        this.state.zzabp = this.state.zzaek ^ this.state.zzabp;
        this.state.zzaas = this.state.zzabp ^ this.state.zzaas;
        this.state.zzady = this.state.zzady & ~this.state.zzaas;
        this.state.zzady = this.state.zzaej ^ this.state.zzady;
        this.state.zzady = this.state.zzadw | this.state.zzady;
        this.state.zzaez = this.state.zzaez & ~this.state.zzaas;
        this.state.zzaez = this.state.zzaen ^ this.state.zzaez;
        this.state.zzaay = this.state.zzaas | this.state.zzaay;
        this.state.zzaay = this.state.zzabx ^ this.state.zzaay;
        this.state.zzady = this.state.zzaay ^ this.state.zzady;
        // zzzj is updated here. All its earlier reads, which masked the words derived from zzzz,
        // used the incoming value.
        this.state.zzzj = this.state.zzady ^ this.state.zzzj;
        this.state.zzady = this.state.zzzj | this.state.zzaap;
        this.state.zzaay = this.state.zzady & ~this.state.zzaap;
        this.state.zzabx = this.state.zzzj & ~this.state.zzaap;
        this.state.zzaen = this.state.zzzj & this.state.zzaap;
        this.state.zzaej = this.state.zzaap & ~this.state.zzaen;
        this.state.zzabp = this.state.zzaap & ~this.state.zzzj;
        this.state.zzaek = this.state.zzzj ^ this.state.zzaap;
        // (zzaas | zzaca) ^ zzaca reduces to zzaas & ~zzaca.
        this.state.zzadi = this.state.zzaas | this.state.zzaca;
        this.state.zzadi = this.state.zzaca ^ this.state.zzadi;
        this.state.zzadi = this.state.zzadw | this.state.zzadi;
        this.state.zzadi = this.state.zzaez ^ this.state.zzadi;
        this.state.zzzx = this.state.zzadi ^ this.state.zzzx;
        this.state.zzado = this.state.zzado & ~this.state.zzaas;
        this.state.zzado = this.state.zzabi ^ this.state.zzado;
        this.state.zzado = this.state.zzadw | this.state.zzado;
        this.state.zzacb = this.state.zzaas | this.state.zzacb;
        this.state.zzacb = this.state.zzadk ^ this.state.zzacb;
        this.state.zzafh = this.state.zzaas | this.state.zzafh;
        this.state.zzafh = this.state.zzafj ^ this.state.zzafh;
        this.state.zzafh = this.state.zzafh & ~this.state.zzadw;
        this.state.zzafh = this.state.zzacb ^ this.state.zzafh;
        this.state.zzafh = this.state.zzafh ^ this.state.zzabh;
        this.state.zzacb = this.state.zzafh & this.state.zzzn;
        this.state.zzafj = this.state.zzzn ^ this.state.zzafh;
        this.state.zzafj = this.state.zzaeg & ~this.state.zzafj;
        this.state.zzabt = this.state.zzabt & ~this.state.zzaas;
        this.state.zzabt = this.state.zzadc ^ this.state.zzabt;
        this.state.zzado = this.state.zzabt ^ this.state.zzado;
        this.state.zzaax = this.state.zzado ^ this.state.zzaax;
        this.state.zzado = this.state.zzaax & ~this.state.zzaap;
        // (zzaax & ~zzaap) ^ zzaap equals zzaax | zzaap. The line above puts the masked value into
        // zzado, which keeps it.
        this.state.zzabt = this.state.zzaax & ~this.state.zzaap;
        this.state.zzabt = this.state.zzaap ^ this.state.zzabt;
        this.state.zzadc = this.state.zzaax & this.state.zzaap;
        this.state.zzaff = this.state.zzzf | this.state.zzaff;
        this.state.zzaff = this.state.zzafc ^ this.state.zzaff;
        this.state.zzaal = this.state.zzaff ^ this.state.zzaal;
        this.state.zzaet = this.state.zzaal ^ this.state.zzaet;
        this.state.zzaao = this.state.zzaet ^ this.state.zzaao;
        this.state.zzaet = this.state.zzaag & ~this.state.zzaao;
        this.state.zzaet = this.state.zzabe | this.state.zzaet;
        this.state.zzaal = this.state.zzaag & this.state.zzaao;
        this.state.zzaed = this.state.zzaao ^ this.state.zzaed;
        this.state.zzaed = this.state.zzabe & this.state.zzaed;
        this.state.zzaff = this.state.zzaao ^ this.state.zzaee;
        this.state.zzaff = this.state.zzaff ^ this.state.zzzq;
        this.state.zzafc = this.state.zzabg ^ this.state.zzaao;
        this.state.zzadk = this.state.zzaee & ~this.state.zzafc;
        this.state.zzafc = this.state.zzafc ^ this.state.zzaee;
        // By the disjoint-XOR rule this gives zzaee | zzaao.
        this.state.zzabi = this.state.zzaee & ~this.state.zzaao;
        this.state.zzabi = this.state.zzaao ^ this.state.zzabi;
        this.state.zzadi = this.state.zzzq & this.state.zzaao;
        this.state.zzaez = this.state.zzaaw | this.state.zzaao;
        this.state.zzaca = this.state.zzaag & ~this.state.zzaez;
        this.state.zzafl = this.state.zzaag & ~this.state.zzaez;
        this.state.zzaeo = this.state.zzaee & ~this.state.zzaao;
        this.state.zzzt = this.state.zzabg & ~this.state.zzaao;
        this.state.zzaec = this.state.zzaee & this.state.zzzt;
        this.state.zzaec = this.state.zzzq | this.state.zzaec;
        this.state.zzafp = this.state.zzaee & ~this.state.zzzt;
        // (zzaee & zzzt) ^ zzzt reduces to zzzt & ~zzaee.
        this.state.zzaaz = this.state.zzaee & this.state.zzzt;
        this.state.zzaaz = this.state.zzzt ^ this.state.zzaaz;
        this.state.zzaaz = this.state.zzzq & this.state.zzaaz;
        this.state.zzaaz = this.state.zzaag | this.state.zzaaz;
        this.state.zzzt = this.state.zzaao | this.state.zzzt;
        this.state.zzaer = this.state.zzzt ^ this.state.zzaee;
        this.state.zzaer = this.state.zzzq & this.state.zzaer;
        this.state.zzadk = this.state.zzzt ^ this.state.zzadk;
        this.state.zzzt = this.state.zzaag & this.state.zzaao;
        this.state.zzzt = this.state.zzaez ^ this.state.zzzt;
        this.state.zzaat = this.state.zzaaw & this.state.zzaao;
        this.state.zzaat = this.state.zzaag & this.state.zzaat;
        this.state.zzaat = this.state.zzaao ^ this.state.zzaat;
        this.state.zzabc = this.state.zzaaw ^ this.state.zzaao;
        this.state.zzadq = this.state.zzaag & this.state.zzabc;
        this.state.zzadq = this.state.zzaao ^ this.state.zzadq;
        this.state.zzafb = this.state.zzabe & ~this.state.zzadq;
        this.state.zzadq = this.state.zzabe | this.state.zzadq;
        this.state.zzadh = this.state.zzaag & ~this.state.zzabc;
        this.state.zzaea = this.state.zzadh & ~this.state.zzabe;
        this.state.zzadh = this.state.zzadh & ~this.state.zzabe;
        this.state.zzadh = this.state.zzaat ^ this.state.zzadh;
        this.state.zzaat = this.state.zzaaw & ~this.state.zzaao;
        this.state.zzabv = this.state.zzaao | this.state.zzaat;
        this.state.zzabq = this.state.zzaag & this.state.zzabv;
        this.state.zzacz = this.state.zzabv ^ this.state.zzacz;
        this.state.zzabv = this.state.zzaag & ~this.state.zzaat;
        this.state.zzabv = this.state.zzabc ^ this.state.zzabv;
        this.state.zzabr = this.state.zzaat ^ this.state.zzabr;
        this.state.zzabc = this.state.zzabr & ~this.state.zzabe;
        this.state.zzabc = this.state.zzabv ^ this.state.zzabc;
        this.state.zzabr = this.state.zzabr ^ this.state.zzabe;
        this.state.zzafl = this.state.zzaat ^ this.state.zzafl;
        this.state.zzabv = this.state.zzafl & ~this.state.zzabe;
        this.state.zzabv = this.state.zzzt ^ this.state.zzabv;
        this.state.zzafl = this.state.zzafl & ~this.state.zzabe;
        this.state.zzzt = this.state.zzaag & ~this.state.zzaat;
        this.state.zzaat = this.state.zzaag & ~this.state.zzaat;
        this.state.zzaat = this.state.zzaez ^ this.state.zzaat;
        this.state.zzaat = this.state.zzabe | this.state.zzaat;
        this.state.zzaat = this.state.zzacz ^ this.state.zzaat;
        this.state.zzaez = this.state.zzaao & ~this.state.zzaaw;
        // zzaao & ~(zzaao & ~zzaaw) reduces to zzaao & zzaaw. With zzaao = 0b1100 and zzaaw =
        // 0b1010, zzaez = 0b0100 and zzafn = 0b1000.
        this.state.zzafn = this.state.zzaao & ~this.state.zzaez;
        this.state.zzafi = this.state.zzafn ^ this.state.zzafi;
        this.state.zzaey = this.state.zzafi ^ this.state.zzaey;
        this.state.zzaet = this.state.zzafi ^ this.state.zzaet;
        this.state.zzadq = this.state.zzafn ^ this.state.zzadq;
        this.state.zzaal = this.state.zzafn ^ this.state.zzaal;
        this.state.zzafb = this.state.zzaal ^ this.state.zzafb;
        this.state.zzaal = this.state.zzabe | this.state.zzaal;
        this.state.zzabq = this.state.zzaez ^ this.state.zzabq;
        this.state.zzaea = this.state.zzabq ^ this.state.zzaea;
        this.state.zzabq = this.state.zzaag & this.state.zzaez;
        this.state.zzabq = this.state.zzabq & ~this.state.zzabe;
        this.state.zzabq = this.state.zzaca ^ this.state.zzabq;
        this.state.zzzt = this.state.zzaez ^ this.state.zzzt;
        this.state.zzafl = this.state.zzzt ^ this.state.zzafl;
        this.state.zzaed = this.state.zzzt ^ this.state.zzaed;
        // zzaao ^ (zzaag & ~zzaao) equals zzaao | zzaag.
        this.state.zzzt = this.state.zzaag & ~this.state.zzaao;
        this.state.zzzt = this.state.zzaao ^ this.state.zzzt;
        this.state.zzzt = this.state.zzabe & ~this.state.zzzt;
        this.state.zzzt = this.state.zzacz ^ this.state.zzzt;
        this.state.zzacz = this.state.zzabg & this.state.zzaao;
        this.state.zzaez = this.state.zzaee & this.state.zzacz;
        this.state.zzacx = this.state.zzacz ^ this.state.zzacx;
        this.state.zzacx = this.state.zzacx & ~this.state.zzzq;
        this.state.zzacx = this.state.zzadk ^ this.state.zzacx;
        this.state.zzacx = this.state.zzacx & ~this.state.zzaag;
        this.state.zzafp = this.state.zzacz ^ this.state.zzafp;
        this.state.zzafp = this.state.zzafp & ~this.state.zzaag;
        this.state.zzacz = this.state.zzaao | this.state.zzabg;
        this.state.zzaeo = this.state.zzacz ^ this.state.zzaeo;
        this.state.zzaeo = this.state.zzaeo | this.state.zzzq;
        this.state.zzaeo = this.state.zzabi ^ this.state.zzaeo;
        this.state.zzadk = this.state.zzacz | this.state.zzaag;
        this.state.zzadk = this.state.zzaez ^ this.state.zzadk;
        this.state.zzadk = this.state.zzadk & ~this.state.zzzy;
        this.state.zzaez = this.state.zzaao & ~this.state.zzabg;
        this.state.zzaca = this.state.zzaee & ~this.state.zzaez;
        this.state.zzaca = this.state.zzacz ^ this.state.zzaca;
        this.state.zzafp = this.state.zzaca ^ this.state.zzafp;
        this.state.zzafp = this.state.zzafp | this.state.zzzy;
        this.state.zzaer = this.state.zzaca ^ this.state.zzaer;
        this.state.zzaaz = this.state.zzaer ^ this.state.zzaaz;
        this.state.zzaer = this.state.zzaee & ~this.state.zzaez;
        this.state.zzaca = this.state.zzzq & ~this.state.zzaer;
        this.state.zzaca = this.state.zzabi ^ this.state.zzaca;
        this.state.zzaca = this.state.zzaca & ~this.state.zzaag;
        this.state.zzaer = this.state.zzaer & ~this.state.zzzq;
        this.state.zzaer = this.state.zzafc ^ this.state.zzaer;
        this.state.zzaca = this.state.zzaer ^ this.state.zzaca;
        this.state.zzadk = this.state.zzaca ^ this.state.zzadk;
        this.state.zzaaf = this.state.zzadk ^ this.state.zzaaf;
        this.state.zzadk = this.state.zzaee & this.state.zzaez;
        this.state.zzadk = this.state.zzaag | this.state.zzadk;
        this.state.zzadk = this.state.zzadf ^ this.state.zzadk;
        this.state.zzadk = this.state.zzzy | this.state.zzadk;
        this.state.zzaez = this.state.zzaee & this.state.zzaez;
        this.state.zzaez = this.state.zzabg ^ this.state.zzaez;
        this.state.zzadf = this.state.zzzq & ~this.state.zzaez;
        this.state.zzadf = this.state.zzabg ^ this.state.zzadf;
        this.state.zzadf = this.state.zzaag | this.state.zzadf;
        this.state.zzadf = this.state.zzaff ^ this.state.zzadf;
        this.state.zzadk = this.state.zzadf ^ this.state.zzadk;
        // zzacu is still the incoming word here. It is recomputed only further down.
        this.state.zzadk = this.state.zzadk ^ this.state.zzacu;
        this.state.zzadi = this.state.zzaez ^ this.state.zzadi;
        this.state.zzadi = this.state.zzadi & ~this.state.zzaag;
        this.state.zzadi = this.state.zzaeo ^ this.state.zzadi;
        this.state.zzadi = this.state.zzzy | this.state.zzadi;
        this.state.zzadi = this.state.zzaaz ^ this.state.zzadi;
        this.state.zzabf = this.state.zzadi ^ this.state.zzabf;
        this.state.zzadi = this.state.zzaax & ~this.state.zzabf;
        this.state.zzadi = this.state.zzabn | this.state.zzadi;
        this.state.zzaaz = this.state.zzaee & ~this.state.zzaao;
        this.state.zzaaz = this.state.zzabg ^ this.state.zzaaz;
        this.state.zzaec = this.state.zzaaz ^ this.state.zzaec;
        this.state.zzacx = this.state.zzaec ^ this.state.zzacx;
        this.state.zzafp = this.state.zzacx ^ this.state.zzafp;
        this.state.zzabb = this.state.zzafp ^ this.state.zzabb;
        this.state.zzafp = this.state.zzaaj | this.state.zzabb;
        this.state.zzacp = this.state.zzzf & ~this.state.zzacp;
        this.state.zzabj = this.state.zzacp ^ this.state.zzabj;
        this.state.zzabj = this.state.zzaeb | this.state.zzabj;
        this.state.zzabj = this.state.zzafg ^ this.state.zzabj;
        this.state.zzaaa = this.state.zzabj ^ this.state.zzaaa;
        this.state.zzadb = this.state.zzaaa & ~this.state.zzadb;
        this.state.zzadb = this.state.zzzd ^ this.state.zzadb;
        this.state.zzadx = this.state.zzaaa & this.state.zzadx;
        this.state.zzadx = this.state.zzabo ^ this.state.zzadx;
        this.state.zzace = this.state.zzaaa & ~this.state.zzace;
        this.state.zzace = this.state.zzaad ^ this.state.zzace;
        this.state.zzace = this.state.zzze | this.state.zzace;
        this.state.zzace = this.state.zzadx ^ this.state.zzace;
        // zzacn receives its update here. The only read of the new value is near the end.
        this.state.zzacn = this.state.zzace ^ this.state.zzacn;
        this.state.zzzp = this.state.zzaaa & this.state.zzzp;
        this.state.zzzp = this.state.zzaep ^ this.state.zzzp;
        this.state.zzzp = this.state.zzzp & ~this.state.zzze;
        this.state.zzade = this.state.zzaaa & this.state.zzade;
        this.state.zzade = this.state.zzadj ^ this.state.zzade;
        this.state.zzade = this.state.zzze | this.state.zzade;
        this.state.zzadj = this.state.zzaaa & ~this.state.zzacc;
        this.state.zzadj = this.state.zzacc ^ this.state.zzadj;
        this.state.zzadj = this.state.zzadj & ~this.state.zzze;
        this.state.zzadj = this.state.zzadb ^ this.state.zzadj;
        this.state.zzzr = this.state.zzadj ^ this.state.zzzr;
        this.state.zzadj = this.state.zzzr & ~this.state.zzaap;
        this.state.zzadb = this.state.zzaek ^ this.state.zzzr;
        this.state.zzacq = this.state.zzaaa & this.state.zzacq;
        this.state.zzacr = this.state.zzaaa & ~this.state.zzacr;
        this.state.zzacr = this.state.zzaco ^ this.state.zzacr;
        this.state.zzade = this.state.zzacr ^ this.state.zzade;
        this.state.zzzv = this.state.zzade ^ this.state.zzzv;
        this.state.zzaex = this.state.zzaaa & ~this.state.zzaex;
        this.state.zzaex = this.state.zzaew ^ this.state.zzaex;
        this.state.zzzp = this.state.zzaex ^ this.state.zzzp;
        this.state.zzaan = this.state.zzzp ^ this.state.zzaan;
        this.state.zzzp = this.state.zzaaf ^ this.state.zzaan;
        this.state.zzaex = this.state.zzzx | this.state.zzaan;
        this.state.zzaew = this.state.zzaan & ~this.state.zzzx;
        this.state.zzade = this.state.zzaaf & this.state.zzaan;
        this.state.zzacr = this.state.zzabd & this.state.zzade;
        this.state.zzaco = this.state.zzzx | this.state.zzaan;
        this.state.zzacc = this.state.zzaan & ~this.state.zzaaf;
        // zzaan & ~(zzaan & ~zzaaf) reduces to zzaan & zzaaf, the same bits as zzade a few lines
        // up. The two are used in different places.
        this.state.zzaep = this.state.zzaan & ~this.state.zzacc;
        this.state.zzace = this.state.zzabd & this.state.zzaan;
        this.state.zzadx = this.state.zzzx | this.state.zzaan;
        this.state.zzaad = this.state.zzaaf | this.state.zzaan;
        this.state.zzabo = this.state.zzaaf & ~this.state.zzaan;
        // zzaan | (zzaaf & ~zzaan) equals zzaan | zzaaf, the same as zzaad two lines up.
        this.state.zzzd = this.state.zzaan | this.state.zzabo;
        this.state.zzacj = this.state.zzzf & ~this.state.zzacj;
        this.state.zzacj = this.state.zzacj & this.state.zzafa;
        this.state.zzacj = this.state.zzacd ^ this.state.zzacj;
        this.state.zzacj = this.state.zzaeb | this.state.zzacj;
        this.state.zzacj = this.state.zzacg ^ this.state.zzacj;
        this.state.zzaau = this.state.zzacj ^ this.state.zzaau;
        this.state.zzadp = this.state.zzaau & ~this.state.zzadp;
        this.state.zzadp = this.state.zzacs ^ this.state.zzadp;
        this.state.zzadp = this.state.zzadp ^ this.state.zzzf;
        this.state.zzacs = this.state.zzadp | this.state.zzzn;
        this.state.zzacj = this.state.zzafh & ~this.state.zzacs;
        this.state.zzacg = this.state.zzacs & ~this.state.zzaeg;
        this.state.zzacd = this.state.zzacs ^ this.state.zzafh;
        this.state.zzacd = this.state.zzacd & this.state.zzaeg;
        this.state.zzabj = this.state.zzafh & this.state.zzacs;
        this.state.zzabj = this.state.zzaeg & ~this.state.zzabj;
        this.state.zzabj = this.state.zzafh ^ this.state.zzabj;
        this.state.zzafg = this.state.zzacs & ~this.state.zzzn;
        this.state.zzacp = this.state.zzafh & ~this.state.zzafg;
        this.state.zzacp = this.state.zzadp ^ this.state.zzacp;
        this.state.zzacp = this.state.zzacp & this.state.zzaeg;
        this.state.zzacx = this.state.zzafh & ~this.state.zzafg;
        this.state.zzacj = this.state.zzafg ^ this.state.zzacj;
        this.state.zzacj = this.state.zzaeg & ~this.state.zzacj;
        this.state.zzafg = this.state.zzafh & ~this.state.zzacs;
        this.state.zzaec = this.state.zzafh & this.state.zzadp;
        this.state.zzaec = this.state.zzacs ^ this.state.zzaec;
        this.state.zzacs = this.state.zzzn & ~this.state.zzadp;
        this.state.zzaaz = this.state.zzafh & ~this.state.zzadp;
        this.state.zzaaz = this.state.zzzn ^ this.state.zzaaz;
        this.state.zzaaz = this.state.zzaeg & ~this.state.zzaaz;
        this.state.zzaeo = this.state.zzadp & this.state.zzaeg;
        this.state.zzaez = this.state.zzadp & this.state.zzzn;
        this.state.zzadf = this.state.zzafh & this.state.zzaez;
        this.state.zzadf = this.state.zzaeg & ~this.state.zzadf;
        this.state.zzaff = this.state.zzzn & ~this.state.zzaez;
        this.state.zzaca = this.state.zzaeg & ~this.state.zzaff;
        this.state.zzaca = this.state.zzaec ^ this.state.zzaca;
        this.state.zzaca = this.state.zzadk & ~this.state.zzaca;
        this.state.zzafg = this.state.zzaff ^ this.state.zzafg;
        this.state.zzafg = this.state.zzaeg | this.state.zzafg;
        this.state.zzafg = this.state.zzafh ^ this.state.zzafg;
        this.state.zzaca = this.state.zzafg ^ this.state.zzaca;
        this.state.zzafg = this.state.zzaez ^ this.state.zzafh;
        this.state.zzaff = this.state.zzafg & this.state.zzaeg;
        this.state.zzaff = this.state.zzzn ^ this.state.zzaff;
        this.state.zzaff = this.state.zzadk & this.state.zzaff;
        this.state.zzacg = this.state.zzafg ^ this.state.zzacg;
        this.state.zzacx = this.state.zzaez ^ this.state.zzacx;
        this.state.zzafj = this.state.zzacx ^ this.state.zzafj;
        this.state.zzacx = this.state.zzafh & ~this.state.zzadp;
        this.state.zzacd = this.state.zzacx ^ this.state.zzacd;
        this.state.zzacd = this.state.zzadk & ~this.state.zzacd;
        this.state.zzacd = this.state.zzabj ^ this.state.zzacd;
        this.state.zzabj = this.state.zzafh & this.state.zzadp;
        this.state.zzabj = this.state.zzabj & this.state.zzaeg;
        this.state.zzaff = this.state.zzabj ^ this.state.zzaff;
        this.state.zzabj = this.state.zzadk & ~this.state.zzabj;
        this.state.zzacx = this.state.zzadp & ~this.state.zzzn;
        this.state.zzaaz = this.state.zzacx ^ this.state.zzaaz;
        this.state.zzaaz = this.state.zzadk & this.state.zzaaz;
        this.state.zzaaz = this.state.zzafj ^ this.state.zzaaz;
        this.state.zzacx = this.state.zzafh & this.state.zzacx;
        this.state.zzacx = this.state.zzaez ^ this.state.zzacx;
        this.state.zzafj = this.state.zzaeg | this.state.zzacx;
        this.state.zzafj = this.state.zzadk & ~this.state.zzafj;
        this.state.zzafj = this.state.zzacg ^ this.state.zzafj;
        this.state.zzaeo = this.state.zzacx ^ this.state.zzaeo;
        this.state.zzaeo = this.state.zzadk & ~this.state.zzaeo;
        this.state.zzacx = this.state.zzadp ^ this.state.zzzn;
        this.state.zzacb = this.state.zzacx ^ this.state.zzacb;
        this.state.zzadf = this.state.zzacb ^ this.state.zzadf;
        this.state.zzabj = this.state.zzadf ^ this.state.zzabj;
        this.state.zzadf = this.state.zzafh & this.state.zzacx;
        this.state.zzadf = this.state.zzaez ^ this.state.zzadf;
        this.state.zzacp = this.state.zzadf ^ this.state.zzacp;
        this.state.zzacp = this.state.zzacp ^ this.state.zzadk;
        this.state.zzacx = this.state.zzafh & ~this.state.zzacx;
        this.state.zzacx = this.state.zzacs ^ this.state.zzacx;
        this.state.zzacj = this.state.zzacx ^ this.state.zzacj;
        this.state.zzaeo = this.state.zzacj ^ this.state.zzaeo;
        this.state.zzacy = this.state.zzacy & this.state.zzaau;
        this.state.zzacy = this.state.zzadm ^ this.state.zzacy;
        this.state.zzzh = this.state.zzacy ^ this.state.zzzh;
        this.state.zzacy = this.state.zzzh & ~this.state.zzaaj;
        this.state.zzadm = this.state.zzaaj | this.state.zzzh;
        this.state.zzacj = this.state.zzzh ^ this.state.zzabb;
        this.state.zzacx = this.state.zzaaj | this.state.zzacj;
        // (zzaaj | zzacj) ^ zzacj reduces to zzaaj & ~zzacj. zzacx, on the line above, keeps zzaaj
        // | zzacj itself.
        this.state.zzacs = this.state.zzaaj | this.state.zzacj;
        this.state.zzacs = this.state.zzacj ^ this.state.zzacs;
        this.state.zzadf = this.state.zzacj ^ this.state.zzaaj;
        this.state.zzacy = this.state.zzacj ^ this.state.zzacy;
        this.state.zzacj = this.state.zzabb & ~this.state.zzzh;
        // zzacj ^ (zzacj & ~zzaaj) reduces to zzacj & zzaaj.
        this.state.zzaez = this.state.zzacj & ~this.state.zzaaj;
        this.state.zzaez = this.state.zzacj ^ this.state.zzaez;
        this.state.zzacb = this.state.zzzh & ~this.state.zzabb;
        this.state.zzacg = this.state.zzacb & ~this.state.zzaaj;
        this.state.zzafg = this.state.zzzh & this.state.zzabb;
        // zzabb & ~(zzzh & zzabb) reduces to zzabb & ~zzzh.
        this.state.zzaec = this.state.zzabb & ~this.state.zzafg;
        this.state.zzaer = this.state.zzaaj | this.state.zzaec;
        this.state.zzaer = this.state.zzafg ^ this.state.zzaer;
        this.state.zzafc = this.state.zzaaj | this.state.zzaec;
        this.state.zzafc = this.state.zzaec ^ this.state.zzafc;
        this.state.zzabi = this.state.zzaaj | this.state.zzaec;
        this.state.zzabi = this.state.zzzh ^ this.state.zzabi;
        this.state.zzacz = this.state.zzafg ^ this.state.zzaaj;
        this.state.zzafn = this.state.zzafg & ~this.state.zzaaj;
        this.state.zzafi = this.state.zzabb | this.state.zzzh;
        this.state.zzaae = this.state.zzafi & ~this.state.zzaaj;
        this.state.zzaae = this.state.zzaec ^ this.state.zzaae;
        // (zzaaj | zzafi) ^ zzafi reduces to zzaaj & ~zzafi.
        this.state.zzaec = this.state.zzaaj | this.state.zzafi;
        this.state.zzaec = this.state.zzafi ^ this.state.zzaec;
        this.state.zzabw = this.state.zzafi & ~this.state.zzaaj;
        this.state.zzabw = this.state.zzafg ^ this.state.zzabw;
        this.state.zzafp = this.state.zzafi ^ this.state.zzafp;
        this.state.zzafe = this.state.zzafi & ~this.state.zzabb;
        this.state.zzadv = this.state.zzaaj | this.state.zzafe;
        this.state.zzadv = this.state.zzabb ^ this.state.zzadv;
        this.state.zzafe = this.state.zzaaj | this.state.zzafe;
        this.state.zzafe = this.state.zzacb ^ this.state.zzafe;
        this.state.zzacx = this.state.zzafi ^ this.state.zzacx;
        this.state.zzacb = this.state.zzzh & ~this.state.zzaaj;
        this.state.zzacb = this.state.zzafi ^ this.state.zzacb;
        this.state.zzafi = this.state.zzzh & ~this.state.zzaaj;
        this.state.zzafi = this.state.zzacj ^ this.state.zzafi;
        this.state.zzafd = this.state.zzaau & this.state.zzafd;
        this.state.zzafd = this.state.zzaeu ^ this.state.zzafd;
        // This is the second update of zzzz. Nothing below reads it, so it affects only the state
        // left behind.
        this.state.zzzz = this.state.zzafd ^ this.state.zzzz;
        this.state.zzacf = this.state.zzaau & ~this.state.zzacf;
        this.state.zzacf = this.state.zzacm ^ this.state.zzacf;
        this.state.zzadn = this.state.zzacf ^ this.state.zzadn;
        this.state.zzacf = this.state.zzadn & ~this.state.zzaeg;
        // zzadn & ~(zzadn & ~zzaeg) reduces to zzadn & zzaeg, the same as zzafd on the next line.
        // Likewise zzacj and zzabu below both equal zzaeg | zzadn.
        this.state.zzacm = this.state.zzadn & ~this.state.zzacf;
        this.state.zzafd = this.state.zzadn & this.state.zzaeg;
        this.state.zzaeu = this.state.zzaeg & ~this.state.zzadn;
        this.state.zzacj = this.state.zzaeu | this.state.zzadn;
        this.state.zzabu = this.state.zzaeg | this.state.zzadn;
        this.state.zzael = this.state.zzacn & this.state.zzadn;
        // zzacu is recomputed from zzzf and its own incoming value, which is the last use of that
        // incoming value. zzaef still holds the zzaaz & zzaei value set earlier. Once zzzc has
        // absorbed the result, zzacu serves only as scratch.
        this.state.zzacu = this.state.zzzf & ~this.state.zzacu;
        this.state.zzacu = this.state.zzaef ^ this.state.zzacu;
        this.state.zzacu = this.state.zzaar & ~this.state.zzacu;
        this.state.zzacu = this.state.zzacw ^ this.state.zzacu;
        this.state.zzacu = this.state.zzabh & this.state.zzacu;
        this.state.zzacu = this.state.zzabs ^ this.state.zzacu;
        // zzzc gets its update here, and every remaining step depends on it.
        this.state.zzzc = this.state.zzacu ^ this.state.zzzc;
        this.state.zzabv = this.state.zzzc | this.state.zzabv;
        this.state.zzabv = this.state.zzabr ^ this.state.zzabv;
        this.state.zzabq = this.state.zzzc | this.state.zzabq;
        this.state.zzabq = this.state.zzaet ^ this.state.zzabq;
        this.state.zzaea = this.state.zzaea & ~this.state.zzzc;
        this.state.zzaea = this.state.zzaey ^ this.state.zzaea;
        this.state.zzaea = this.state.zzaea & this.state.zzabm;
        this.state.zzaat = this.state.zzzc | this.state.zzaat;
        this.state.zzaat = this.state.zzafl ^ this.state.zzaat;
        this.state.zzaea = this.state.zzaat ^ this.state.zzaea;
        this.state.zzadt = this.state.zzaea ^ this.state.zzadt;
        this.state.zzaea = this.state.zzzc & ~this.state.zzaai;
        this.state.zzaat = this.state.zzaai | this.state.zzaea;
        this.state.zzaat = this.state.zzzs & this.state.zzaat;
        this.state.zzaat = this.state.zzzc ^ this.state.zzaat;
        this.state.zzada = this.state.zzaat ^ this.state.zzada;
        this.state.zzada = this.state.zzaaa & this.state.zzada;
        this.state.zzafl = this.state.zzzs & this.state.zzaea;
        this.state.zzaey = this.state.zzzk & ~this.state.zzaea;
        this.state.zzaet = this.state.zzzs & this.state.zzaea;
        this.state.zzaet = this.state.zzaea ^ this.state.zzaet;
        this.state.zzadq = this.state.zzadq & ~this.state.zzzc;
        this.state.zzadq = this.state.zzafk ^ this.state.zzadq;
        this.state.zzadq = this.state.zzabm & ~this.state.zzadq;
        this.state.zzafk = this.state.zzzc | this.state.zzaai;
        this.state.zzaea = this.state.zzzs & ~this.state.zzafk;
        this.state.zzafm = this.state.zzaea ^ this.state.zzafm;
        this.state.zzacq = this.state.zzafm ^ this.state.zzacq;
        this.state.zzacq = this.state.zzabm & ~this.state.zzacq;
        this.state.zzaeq = this.state.zzafk ^ this.state.zzaeq;
        this.state.zzaeq = this.state.zzzk & ~this.state.zzaeq;
        this.state.zzafk = this.state.zzafk ^ this.state.zzzs;
        this.state.zzafk = this.state.zzzk & ~this.state.zzafk;
        this.state.zzafm = this.state.zzaai & ~this.state.zzzc;
        // zzaai & ~(zzaai & ~zzzc) reduces to zzaai & zzzc.
        this.state.zzabr = this.state.zzaai & ~this.state.zzafm;
        this.state.zzack = this.state.zzabr ^ this.state.zzack;
        // zzacu is scratch at this point. Whatever is written here stays in the state and is what
        // the next call reads as zzacu in its first step.
        this.state.zzacu = this.state.zzzs & this.state.zzafm;
        this.state.zzafm = this.state.zzafm ^ this.state.zzzs;
        this.state.zzabs = this.state.zzafm & ~this.state.zzzk;
        this.state.zzabs = this.state.zzaaa & ~this.state.zzabs;
        this.state.zzaey = this.state.zzafm ^ this.state.zzaey;
        this.state.zzafm = this.state.zzafm & ~this.state.zzzk;
        this.state.zzafm = this.state.zzaea ^ this.state.zzafm;
        this.state.zzafm = this.state.zzaaa & this.state.zzafm;
        // zzabh can be reused here, because its incoming value was last read in the recompute of
        // zzacu. The next line reduces (zzzs & zzzc) ^ zzzc to zzzc & ~zzzs. The value left in
        // zzabh is what the next call starts from.
        this.state.zzabh = this.state.zzzs & this.state.zzzc;
        this.state.zzabh = this.state.zzzc ^ this.state.zzabh;
        this.state.zzacw = this.state.zzzc ^ this.state.zzaai;
        this.state.zzaef = this.state.zzacw ^ this.state.zzzs;
        this.state.zzaef = this.state.zzaef & this.state.zzzk;
        // This is the last write. The method ends with every result held in the state's fields.
        this.state.zzaef = this.state.zzaat ^ this.state.zzaef;
    }

    public BitslicedCipher2(zzca state, byte unused) {
        this(state);
    }
}
