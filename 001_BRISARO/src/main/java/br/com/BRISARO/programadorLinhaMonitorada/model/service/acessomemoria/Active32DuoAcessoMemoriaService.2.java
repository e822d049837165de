package br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria;

import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive32Duo;

/**
 * Reads and writes per-user attribute flags and remote-control button functions in the Active32Duo
 * memory image. Each user has an attribute byte array. Index 3 holds partitions 1 to 8 and index 2
 * holds partitions 9 to 16. Index 1 holds the Desarmar, ArmarAway, InibirZona, OperarPGM and
 * AcessoSMSTelApp flags. Index 0 holds the Ronda, OperarEletrificador, ReceberDiscagem and
 * ReceberSMS flags. Every flag is one bit, with bit 0 the lowest.
 */
public class Active32DuoAcessoMemoriaService implements IAcessoMemoriaService{

    /**
     * Every method dereferences this object, so it must be set before any method here is called.
     */
    private E2PROMActive32Duo e2prom;
    final int BASE_INDEX = 0;
    final int OFFSET_ATRIBUTOS = 4;

    /**
     * Partitions 1 to 8 map to bits 0 to 7 of index 3, and partitions 9 to 16 map to bits 0 to 7
     * of index 2. For example, partition 11 is bit 2 of index 2. A partition outside 1 to 16 reads
     * as false rather than failing.
     */
    @Override
    public boolean getAtributoUsuarioParticao(int atributoUsuario, int particao) {

        // Both bytes are widened as unsigned before the bit test, so a set bit 7 gives 128 and not
        // a negative int.
        int atributo2 = Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[2]);
        int atributo3 = Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        switch (particao){
            case 1: return getBit(0, atributo3) == 1;
            case 2: return getBit(1, atributo3) == 1;
            case 3: return getBit(2, atributo3) == 1;
            case 4: return getBit(3, atributo3) == 1;
            case 5: return getBit(4, atributo3) == 1;
            case 6: return getBit(5, atributo3) == 1;
            case 7: return getBit(6, atributo3) == 1;
            case 8: return getBit(7, atributo3) == 1;
            case 9: return getBit(0, atributo2) == 1;
            case 10: return getBit(1, atributo2) == 1;
            case 11: return getBit(2, atributo2) == 1;
            case 12: return getBit(3, atributo2) == 1;
            case 13: return getBit(4, atributo2) == 1;
            case 14: return getBit(5, atributo2) == 1;
            case 15: return getBit(6, atributo2) == 1;
            case 16: return getBit(7, atributo2) == 1;
        }
        // Only reached for a partition outside 1 to 16, including 0 and negative numbers.
        return false;
    }

    /**
     * Sets or clears bit 0 of index 3, which is partition 1. The other seven bits of that byte and
     * the rest of the array keep their values, because the current byte is read first and only one
     * bit is changed. The same pattern repeats for partitions 2 to 8 (bits 1 to 7 of index 3) and
     * partitions 9 to 16 (bits 0 to 7 of index 2).
     */
    @Override
    public void setAtributoUsuarioParticao1(int atributoUsuario, boolean status) {

        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        // Takes the current value of index 3 so that the other partition bits survive the update.
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(0, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(0, umAtributosUsuario, 0);
        }

        // The change takes effect through this call with the full array. Index 3 is the only byte
        // that differs from what was read.
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);

    }

    @Override
    public void setAtributoUsuarioParticao2(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(1, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(1, umAtributosUsuario, 0);
        }

        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);

    }

    @Override
    public void setAtributoUsuarioParticao3(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(2, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(2, umAtributosUsuario, 0);
        }

        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);

    }

    @Override
    public void setAtributoUsuarioParticao4(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(3, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(3, umAtributosUsuario, 0);
        }

        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);

    }

    @Override
    public void setAtributoUsuarioParticao5(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(4, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(4, umAtributosUsuario, 0);
        }

        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);

    }

    @Override
    public void setAtributoUsuarioParticao6(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(5, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(5, umAtributosUsuario, 0);
        }

        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);

    }

    @Override
    public void setAtributoUsuarioParticao7(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(6, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(6, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public void setAtributoUsuarioParticao8(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[3]);

        if(status){
            atributosUsuario[3] = setBit(7, umAtributosUsuario, 1);
        }else{
            atributosUsuario[3] = setBit(7, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * From partition 9 onward the flags move to index 2 and start again at bit 0. Partition 9 is
     * bit 0 of index 2, and partition 16 is bit 7.
     */
    @Override
    public void setAtributoUsuarioParticao9(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(0, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(0, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public void setAtributoUsuarioParticao10(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(1, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(1, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public void setAtributoUsuarioParticao11(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(2, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(2, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public void setAtributoUsuarioParticao12(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(3, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(3, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public void setAtributoUsuarioParticao13(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(4, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(4, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public void setAtributoUsuarioParticao14(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(5, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(5, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public void setAtributoUsuarioParticao15(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(6, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(6, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public void setAtributoUsuarioParticao16(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[2]);

        if(status){
            atributosUsuario[2] = setBit(7, umAtributosUsuario, 1);
        }else{
            atributosUsuario[2] = setBit(7, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * The flags in index 1 run as follows: bit 0 Desarmar, bit 1 ArmarAway, bit 2 InibirZona, bits
     * 3 to 6 OperarPGM1 to OperarPGM4, and bit 7 AcessoSMSTelApp. Each getter and setter pair
     * below must use the same bit. For example, OperarPGM3 is bit 5, so a stored 0x20 in index 1
     * means only OperarPGM3 is set.
     */
    @Override
    public boolean getAtributoUsuarioDesarmar(int atributoUsuario) {
        return getBit(0, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    /**
     * Like the partition setters, this changes only bit 0 of index 1 and writes the whole array
     * back.
     */
    @Override
    public void setAtributoUsuarioDesarmar(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(0, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(0, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public boolean getAtributoUsuarioArmarAway(int atributoUsuario) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    @Override
    public void setAtributoUsuarioArmarAway(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(1, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(1, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public boolean getAtributoUsuarioInibirZona(int atributoUsuario) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    @Override
    public void setAtributoUsuarioInibirZona(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(2, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(2, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public boolean getAtributoUsuarioOperarPGM1(int atributoUsuario) {
        return getBit(3, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    @Override
    public void setAtributoUsuarioOperarPGM1(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(3, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(3, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public boolean getAtributoUsuarioOperarPGM2(int atributoUsuario) {
        return getBit(4, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    @Override
    public void setAtributoUsuarioOperarPGM2(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(4, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(4, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public boolean getAtributoUsuarioOperarPGM3(int atributoUsuario) {
        return getBit(5, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    @Override
    public void setAtributoUsuarioOperarPGM3(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(5, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(5, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public boolean getAtributoUsuarioOperarPGM4(int atributoUsuario) {
        return getBit(6, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    @Override
    public void setAtributoUsuarioOperarPGM4(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(6, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(6, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public boolean getAtributoUsuarioAcessoSMSTelApp(int atributoUsuario) {
        return getBit(7, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[1])) == 1;
    }

    @Override
    public void setAtributoUsuarioAcessoSMSTelApp(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[1]);

        if(status){
            atributosUsuario[1] = setBit(7, umAtributosUsuario, 1);
        }else{
            atributosUsuario[1] = setBit(7, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * In index 0 the bit order does not follow the method order. Ronda is bit 0,
     * OperarEletrificador bit 1, ReceberDiscagem bit 2 and ReceberSMS bit 3. Bits 4 to 7 of index
     * 0 are never read or written here.
     */
    @Override
    public boolean getAtributoUsuarioOperarEletrificador(int atributoUsuario) {
        return getBit(1, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[0])) == 1;
    }

    @Override
    public void setAtributoUsuarioOperarEletrificador(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[0]);

        if(status){
            atributosUsuario[0] = setBit(1, umAtributosUsuario, 1);
        }else{
            atributosUsuario[0] = setBit(1, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public boolean getAtributoUsuarioRonda(int atributoUsuario) {
        return getBit(0, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[0])) == 1;
    }

    @Override
    public void setAtributoUsuarioRonda(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[0]);

        if(status){
            atributosUsuario[0] = setBit(0, umAtributosUsuario, 1);
        }else{
            atributosUsuario[0] = setBit(0, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public boolean getAtributoUsuarioReceberSMS(int atributoUsuario) {
        return getBit(3, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[0])) == 1;
    }

    @Override
    public void setAtributoUsuarioReceberSMS(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[0]);

        if(status){
            atributosUsuario[0] = setBit(3, umAtributosUsuario, 1);
        }else{
            atributosUsuario[0] = setBit(3, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    @Override
    public boolean getAtributoUsuarioReceberDiscagem(int atributoUsuario) {
        return getBit(2, Byte.toUnsignedInt(e2prom.getAtributosUsuario(atributoUsuario)[0])) == 1;
    }

    @Override
    public void setAtributoUsuarioReceberDiscagem(int atributoUsuario, boolean status) {
        byte[] atributosUsuario = e2prom.getAtributosUsuario(atributoUsuario);
        int umAtributosUsuario = Util.getUtil().readUnsignedByte(e2prom.getAtributosUsuario(atributoUsuario)[0]);

        if(status){
            atributosUsuario[0] = setBit(2, umAtributosUsuario, 1);
        }else{
            atributosUsuario[0] = setBit(2, umAtributosUsuario, 0);
        }
        e2prom.setAtributosUsuario(atributoUsuario, atributosUsuario);
    }

    /**
     * Returns the function of remote button 1 to 4 for the given user. Only the first byte of the
     * button's array is used, as an unsigned value from 0 to 255, after stored codes 0x11 to 0x17
     * have been remapped. A button number outside 1 to 4 returns 0, which a caller cannot tell
     * apart from a stored function of 0.
     */
    @Override
    public int getFuncaoBotaoControleRemoto(int atributoUsuario, int funcaoBotao) {

        byte[] funcaoBotaoControleRemoto ;

        switch (funcaoBotao){
        case 1:
            funcaoBotaoControleRemoto = e2prom.getFuncaoBotao1ControleRemoto(atributoUsuario);
            // The remapping changes element 0 of the array returned by the getter. Nothing here
            // writes it back to e2prom.
            funcaoBotaoControleRemoto = normalizeFuncao(funcaoBotaoControleRemoto);
            return Byte.toUnsignedInt(funcaoBotaoControleRemoto[0]);

        case 2:
            funcaoBotaoControleRemoto = e2prom.getFuncaoBotao2ControleRemoto(atributoUsuario);
            funcaoBotaoControleRemoto = normalizeFuncao(funcaoBotaoControleRemoto);
            return Byte.toUnsignedInt(funcaoBotaoControleRemoto[0]);

        case 3:
            funcaoBotaoControleRemoto = e2prom.getFuncaoBotao3ControleRemoto(atributoUsuario);
            funcaoBotaoControleRemoto = normalizeFuncao(funcaoBotaoControleRemoto);
            return Byte.toUnsignedInt(funcaoBotaoControleRemoto[0]);

        case 4:
            funcaoBotaoControleRemoto = e2prom.getFuncaoBotao4ControleRemoto(atributoUsuario);
            funcaoBotaoControleRemoto = normalizeFuncao(funcaoBotaoControleRemoto);
            return Byte.toUnsignedInt(funcaoBotaoControleRemoto[0]);

        }
        // Reached for any funcaoBotao other than 1 to 4.
        return 0;
    }

    // Maps stored function codes 0x11..0x17 to 5..11 in place
    private byte[] normalizeFuncao(byte[] funcaoBotaoControleRemoto) {

        // Java bytes are signed, so stored values 0x80 to 0xFF compare as negative and skip the
        // switch. They come back unchanged, and the caller turns them into 128 to 255. Values 0 to
        // 4, 5 to 0x10 and 0x18 to 0x7F also pass through unchanged. For example, 0x14 becomes 8,
        // while 0x18 stays 0x18 and is returned as 24.
        if (funcaoBotaoControleRemoto[0] >= 0x05){
            switch (funcaoBotaoControleRemoto[0]){
                case 0x11:
                    funcaoBotaoControleRemoto[0] = 0x5;
                    break;

                case 0x12:
                    funcaoBotaoControleRemoto[0] = 0x6;
                    break;

                case 0x13:
                    funcaoBotaoControleRemoto[0] = 0x7;
                    break;

                case 0x14:
                    funcaoBotaoControleRemoto[0] = 0x8;
                    break;

                case 0x15:
                    funcaoBotaoControleRemoto[0] = 0x9;
                    break;

                case 0x16:
                    funcaoBotaoControleRemoto[0] = 0xA;
                    break;

                case 0x17:
                    funcaoBotaoControleRemoto[0] = 0xB;
                    break;

            }
        }
        return funcaoBotaoControleRemoto;
    }

}
