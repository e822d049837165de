/*
 * Tests Comunicacao7B with two in-memory fakes: MeioDeTeste records each frame sent and delivers
 * replies by calling its observers' update directly on the test thread, and ServicoDeTeste records
 * what the link layer hands on. Each test sends with enviarDados, polls until the first frame
 * appears, reads its sequence from byte 2, then feeds a reply built by resposta7B or lets the 200
 * ms timeouts run out. Because delivery is a direct call, assertions right after a delivery need
 * no waiting.
 */
package br.com.BRISARO.programadorLinhaMonitorada.comunicacao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.Comunicacao7B;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IMeioComunicacao;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.IComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.view.IObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Rules of Comunicacao7B and Transmissor: a reply is handed on only when its code and sequence are
 * pending, the request is resent every timeout until a reply comes, and after the last attempt the
 * link is given up.
 */
@Timeout(30)
class TransmissaoTest {

    /** A medium that keeps what is sent and lets the test deliver replies (200 ms timeout). */
    static class MeioDeTeste implements IMeioComunicacao {
        /**
         * Frames are cloned so that later changes to the caller's array do not alter what the test
         * checks; the list is synchronized because the test polls it while sends are made.
         */
        final List<byte[]> enviados = Collections.synchronizedList(new ArrayList<>());
        /**
         * Notification iterates over a copy, so an observer that registers or removes itself
         * inside update causes no ConcurrentModificationException.
         */
        final List<IObserver> observadores = new ArrayList<>();

        @Override
        public void enviarDados(byte[] mensagem) {
            enviados.add(mensagem.clone());
        }

        @Override
        public void pararThreadMensagemRecebida() {
        }

        @Override
        public void iniciaThreadTratarMensagemRecebida(byte[] mensagem) {
            notifyObservers(mensagem);
        }

        /**
         * The retry test's timing assertion depends on this value.
         */
        @Override
        public int getTimeOutMeioDeComunicacao() {
            return 200;
        }

        @Override
        public void setComunicacaoService(IComunicacaoService comunicacaoService) {
        }

        @Override
        public void registerObserver(IObserver o) {
            observadores.add(o);
        }

        @Override
        public void removeObserver(IObserver o) {
            observadores.remove(o);
        }

        @Override
        public void notifyObservers() {
        }

        @Override
        public void notifyObservers(byte[] status) {
            for (IObserver o : new ArrayList<>(observadores)) {
                o.update(status);
            }
        }

        @Override
        public void notifyObserversSendData() {
            for (IObserver o : new ArrayList<>(observadores)) {
                o.updateSendData();
            }
        }
    }

    /** A service that records the replies and disconnections the link layer reports. */
    static class ServicoDeTeste implements IComunicacaoService {
        final List<byte[]> mensagens = Collections.synchronizedList(new ArrayList<>());
        final List<String> desconexoes = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void processarMensagem(byte[] aByte) {
            mensagens.add(aByte);
        }

        @Override
        public void tratarDesconexao(String mensagem1, String mensagem2, boolean ligadaNaAlimentacao) {
            // Only the second message is kept; the retry test compares it with the give-up text.
            desconexoes.add(mensagem2);
        }

        @Override
        public List<String> listarPortasSeriaisDisponiveis() {
            return new ArrayList<>();
        }

        @Override
        public void configurarComunicacaoService(EnumMeioDeConexao meioDeConexao, IControleCentral controleCentral, IControleMonitorarCentral controleMonitorarCentral, Central central) {
        }

        @Override
        public boolean abrirPortaSerial(String nomeDaPorta) {
            return false;
        }

        @Override
        public void configurarSocket(String porta, String ip) {
        }

        @Override
        public void fecharPortaSerial() {
        }

        @Override
        public void cancelarEnvioDeComando(byte limpar, byte comando, boolean deuCerto) {
        }

        @Override
        public void cancelar(boolean deuCerto) {
        }

        @Override
        public void enviarKeepAlive() {
        }

        @Override
        public void enviarComandoAtualizacaoTelaMonitorar() {
        }

        @Override
        public void enviarComandoDiagnostico() {
        }

        @Override
        public void pararThreadControladorKeepAlive() {
        }

        @Override
        public void iniciarThreadControladorKeepAlive() {
        }

        @Override
        public void pararThreadControladorComandoDiagnostico() {
        }

        @Override
        public void iniciarThreadControladorComandoDiagnostico() {
        }

        @Override
        public void pararThreadMensagemRecebida() {
        }
    }

    /**
     * Frame length is data + 4 (header, length, sequence, checksum), and the checksum is the XOR
     * of every earlier byte; e.g. sequence 5 with data 0x47, 0x00 gives a 6-byte frame with length
     * 6.
     */
    private static byte[] resposta7B(int sequencia, int... dados) {
        byte[] q = new byte[dados.length + 4];
        q[0] = 0x7B;
        q[1] = (byte) q.length;
        q[2] = (byte) sequencia;
        for (int i = 0; i < dados.length; i++) {
            q[3 + i] = (byte) dados[i];
        }
        int x = 0;
        for (int i = 0; i < q.length - 1; i++) {
            x ^= q[i] & 0xFF;
        }
        q[q.length - 1] = (byte) x;
        return q;
    }

    @Test
    void respostaComCodigoESequenciaPendentesChegaAoServicoEParaOReenvio() throws Exception {
        MeioDeTeste meio = new MeioDeTeste();
        ServicoDeTeste servico = new ServicoDeTeste();
        Comunicacao7B comunicacao = new Comunicacao7B(servico, meio);

        // The 4 passed here matches the four sends counted in the retry test.
        comunicacao.enviarDados(new byte[] {0x44, 0x00, 0x10, 0x02}, "Direto", "1", 4, null, null, (byte) 0);
        assertTrue(ApoioTelas.aguardar(() -> meio.enviados.size() == 1, 2000));
        int sequencia = meio.enviados.get(0)[2] & 0xFF;

        // The reply echoes the four request bytes and adds data; what reaches the service is the
        // sequence plus everything up to the checksum, without header, length or checksum.
        meio.iniciaThreadTratarMensagemRecebida(resposta7B(sequencia, 0x44, 0x00, 0x10, 0x02, 0x12, 0x34, 0xAA, 0xBB));

        assertEquals(1, servico.mensagens.size());
        assertArrayEquals(new byte[] {(byte) sequencia, 0x44, 0x00, 0x10, 0x02, 0x12, 0x34, (byte) 0xAA, (byte) 0xBB}, servico.mensagens.get(0));
        // 700 ms spans more than three 200 ms timeouts, so a resend would have shown up.
        Thread.sleep(700);
        assertEquals(1, meio.enviados.size(), "a requisição respondida foi reenviada");
    }

    @Test
    void respostaComSequenciaNaoPendenteEhDescartada() throws Exception {
        MeioDeTeste meio = new MeioDeTeste();
        ServicoDeTeste servico = new ServicoDeTeste();
        Comunicacao7B comunicacao = new Comunicacao7B(servico, meio);

        comunicacao.enviarDados(new byte[] {0x47}, "Direto", "1", 4, null, null, (byte) 0);
        assertTrue(ApoioTelas.aguardar(() -> meio.enviados.size() == 1, 2000));
        int sequencia = meio.enviados.get(0)[2] & 0xFF;

        // One reply has the right code with the next sequence, the other the right sequence with
        // another code; both must be dropped.
        meio.iniciaThreadTratarMensagemRecebida(resposta7B(sequencia + 1, 0x47, 0x00));
        meio.iniciaThreadTratarMensagemRecebida(resposta7B(sequencia, 0x48, 0x00));

        assertTrue(servico.mensagens.isEmpty());
        // Closes the link so the unanswered request stops being resent after the test.
        comunicacao.encerrarComunicacao();
    }

    @Test
    void semRespostaReenviaACadaTimeoutEDesisteDepoisDaUltimaTentativa() throws Exception {
        MeioDeTeste meio = new MeioDeTeste();
        ServicoDeTeste servico = new ServicoDeTeste();
        Comunicacao7B comunicacao = new Comunicacao7B(servico, meio);
        // Timed from before the send, so the elapsed time includes every attempt.
        long inicio = System.currentTimeMillis();

        comunicacao.enviarDados(new byte[] {0x4D}, "Direto", "1", 4, null, null, (byte) 0);

        assertTrue(ApoioTelas.aguardar(() -> !servico.desconexoes.isEmpty(), 5000));
        long decorrido = System.currentTimeMillis() - inicio;
        assertEquals("Número de tentativas excedidas.", servico.desconexoes.get(0));
        assertEquals(4, meio.enviados.size());
        // four sends 220 ms apart, then the fifth due moment gives up
        assertTrue(decorrido >= 4 * 220 - 50, "desistiu cedo demais: " + decorrido + " ms");
        // Every resend must be byte-for-byte the first frame, including the same sequence.
        for (byte[] q : meio.enviados) {
            assertArrayEquals(meio.enviados.get(0), q);
        }
    }

    @Test
    void pararUmComandoNuncaEnviadoNaoFalha() throws Exception {
        Comunicacao7B comunicacao = new Comunicacao7B(new ServicoDeTeste(), new MeioDeTeste());

        // Stopping a command that was never sent must not throw.
        comunicacao.pararEnviarComando((byte) 0x45, (byte) 1, false);
        comunicacao.encerrarComunicacao();
    }
}
