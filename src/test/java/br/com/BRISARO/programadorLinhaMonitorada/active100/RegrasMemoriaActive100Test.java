/*
 * Checks the rules of Active100AcessoMemoriaService directly, with no panel and no window. Before
 * each test, the service is given the E2PROM of the central returned by consultarCentral("0",
 * ...), so every test starts from that same image. The command lists the service builds are read
 * byte by byte with endereco: the start addresses, the lengths, and the data after the three
 * header bytes.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.e2prom.E2PROMActive100;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active100AcessoMemoriaService;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Regras da memória da Active 100 Bus: comandos de leitura e escrita por aba (endereço alto,
 * endereço baixo, tamanho e, na escrita, os dados), envio só dos blocos alterados, leitura de toda
 * a matriz, bits de teclado e mensagens do visor.
 */
class RegrasMemoriaActive100Test {

    /**
     * Shared through ServiceLocator. Its memory is replaced before every test, so changes made by
     * one test do not reach the next.
     */
    private Active100AcessoMemoriaService memoria;

    @BeforeEach
    void memoriaPadrao() throws Exception {
        Central central = ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_100);
        memoria = ServiceLocator.getActive100AcessoMemoriaService();
        memoria.setMemoria((E2PROMActive100) central.getE2Prom());
    }

    static int endereco(byte[] comando) {
        // Reads the first two bytes as a big-endian address. For example, {0x01, 0x20, ...} gives
        // 1 * 256 + 32 = 288. Both bytes are read unsigned, so a high byte of 0x80 gives 32768
        // rather than a negative number.
        return Byte.toUnsignedInt(comando[0]) * 256 + Byte.toUnsignedInt(comando[1]);
    }

    @Test
    void ipv6NaoProgramadoMostraOMarcadorInteiro() throws Exception {
        E2PROMActive100 e2prom = (E2PROMActive100) ServiceLocator.getCentralService().consultarCentral("0", EnumCentrais.ACTIVE_100).getE2Prom();
        // An address of TAM_IPV6 zero bytes must be shown as eight groups of four dashes.
        e2prom.setIPV6(new byte[E2PROMActive100.TAM_IPV6]);
        memoria.setMemoria(e2prom);
        assertEquals("----:----:----:----:----:----:----:----", memoria.getIPV6());
    }

    @Test
    void leituraDeTudoCobreAMatrizEmBlocosContiguos() {
        // The read commands must tile the whole matrix. The first starts at 0, each later one
        // starts where the previous one ended, each length is between 1 and the per-transfer
        // maximum, and the lengths add up to rows times columns. For example, lengths 64 and 64
        // need start addresses 0 and 64.
        List<byte[]> comandos = memoria.getTodosDados(new ArrayList<>());
        int esperado = 0;
        for (byte[] comando : comandos) {
            assertEquals(3, comando.length);
            assertEquals(esperado, endereco(comando));
            int tamanho = Byte.toUnsignedInt(comando[2]);
            assertTrue(tamanho > 0 && tamanho <= EnumCentrais.ACTIVE_100.getTamanhoMaximoDadosTransmitidosPorVez());
            esperado += tamanho;
        }
        assertEquals(EnumCentrais.ACTIVE_100.getNumeroLinhasMatriz() * EnumCentrais.ACTIVE_100.getNumeroColunasMatriz(), esperado);
    }

    @Test
    void enviarMandaSoOBlocoAlteradoDaAba() {
        // With nothing changed, a write produces no blocks. The same tab read back takes more than
        // one block, so getting exactly one write block after a single name change shows that only
        // the changed block is sent.
        assertTrue(memoria.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER).isEmpty(),
                "sem alteração nada é enviado");
        int blocosDaAba = memoria.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.LER).size();
        assertTrue(blocosDaAba > 1);

        memoria.setNomeDaParticao(1, "XPTO");
        List<byte[]> escrita = memoria.getDadosAbaCliente(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER);
        assertEquals(1, escrita.size());
        byte[] bloco = escrita.get(0);
        // A write block is 3 header bytes plus bloco[2] data bytes. ISO-8859-1 maps each byte to
        // one character for the contains check.
        assertEquals(3 + Byte.toUnsignedInt(bloco[2]), bloco.length);
        assertTrue(new String(bloco, 3, bloco.length - 3, java.nio.charset.StandardCharsets.ISO_8859_1).contains("XPTO"));
        // a aba de zonas não muda
        assertTrue(memoria.getDadosAbaZona(new ArrayList<>(), EnumTipoDeAcessoMemoria.ESCREVER).isEmpty());
    }

    @Test
    void particoesDoTecladoEMensagensDoVisor() {
        // Only keypad 2's option for partition 9 is set. Keypad 2's option for partition 1 and
        // keypad 1's option for partition 9 stay false.
        memoria.setOpcoesTecladoParticao9(2, true);
        assertTrue(memoria.getOpcoesTecladoParticao(2, 9));
        assertFalse(memoria.getOpcoesTecladoParticao(2, 1));
        assertFalse(memoria.getOpcoesTecladoParticao(1, 9));
        memoria.setOpcoesTecladoParticao9(2, false);
        assertFalse(memoria.getOpcoesTecladoParticao(2, 9));

        // mais de 16 caracteres: o visor guarda só os 16 primeiros
        memoria.setMensagem1Teclado("CENTRAL DE ALARME 100");
        // "CENTRAL DE ALARME 100" has 21 characters and is cut to its first 16. The 7-character
        // "BOM DIA" comes back unchanged, so a shorter message is not padded when it is read.
        assertEquals("CENTRAL DE ALARM", memoria.getMensagem1Teclado());
        memoria.setMensagem2Teclado("BOM DIA");
        assertEquals("BOM DIA", memoria.getMensagem2Teclado());
    }
}
