/*
 * Repairs the firmware of a central connected over serial. It uses the same bootloader protocol
 * and callbacks as the update flow, but builds the protocol only from the sender and the given
 * product and starts the bootloader straight away, with no version check. The constructor starts
 * the repair; the protocol then calls back through atualizarDados, enviarComando,
 * statusEnvioDePagina and the ending callbacks. sucesso, erro, exception and the no-repair path
 * all disconnect the central and show a message. Progress bar changes are posted to the Swing
 * event thread.
 */
package br.com.BRISARO.programadorLinhaMonitorada.bootloader;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.brisaro.protocoloBootloader.BootloaderListener;
import br.com.brisaro.protocoloBootloader.ProtocoloBootloader;
import br.com.brisaro.protocoloBootloader.enums.Produto;
import br.com.brisaro.protocoloBootloader.enums.Remetente;
import br.com.brisaro.protocoloBootloader.exception.ProtocoloBootloaderException;
import br.com.brisaro.protocoloBootloader.util.BootloaderDados;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class BootloaderReparacao implements BootloaderListener {

    private final IComunicacao comunicacao;
    private final Central central;
    private final EnumMeioDeConexao meioDeConexao;
    private final IControleCentral controleCentral;
    private final JFrame centralView;
    private ProtocoloBootloader protocoloBootloader;
    /**
     * The only device data given to the protocol; unlike the update flow, no model, version or
     * serial is passed.
     */
    private final Produto produto;

    public BootloaderReparacao(IComunicacao comunicacao, Central central, EnumMeioDeConexao meioDeConexao, IControleCentral controleCentral, Produto produto) {
        this.comunicacao = comunicacao; //canal de comunicação por onde serão transmitidos os dados
        this.central = central; //central a ser atualizada
        this.meioDeConexao = meioDeConexao; //meio de conexão da comunicação
        this.controleCentral = controleCentral; //controle da IHM central
        this.centralView = controleCentral.getCentralView(); //tela da IHM
        this.produto = produto;
        // The repair starts inside the constructor, so every field must already be assigned before
        // protocol callbacks can arrive.
        iniciarReparacao();
    }

    //bootloader via serial por enquanto
    private void iniciarReparacao() {
        if (!meioDeConexao.getMeioDeConexao().equals("Serial")) {
            return;
        }
        atualizarBarraDeProgresso("Verificando reparação...", true, 100, false, false, true);
        try {
            // Sender and product are the only inputs, so no version string needs to be derived
            // here.
            protocoloBootloader = new ProtocoloBootloader(Remetente.PROG_DESKTOP, this.produto);
            protocoloBootloader.registrarBootloaderListener(this);
            this.comunicacao.setProtocoloBootloader(protocoloBootloader); //setar o protocoloBootloader onde os dados são demultiplexados
            // Wired to the listener and channel first, so replies reach the protocol; then the
            // bootloader starts directly rather than through iniciarProtocolo.
            protocoloBootloader.iniciarBootloader();
        } catch (ProtocoloBootloaderException e) {
            atualizarBarraDeProgresso("", false, 100, true, true, false);
            // On setup failure the central is disconnected before the error is logged and shown.
            desconectarCentral();
            new GeradorLog(e).salvarLog();
            Logger.getLogger(BootloaderReparacao.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    //metodos que os listeners invocam
    @Override
    public void atualizarDados(String nome, String versaoAtual, String novaVersao, Boolean atualizar, Integer criticidade, Integer tempo, String notas) {
        // Closes the indeterminate "checking" bar before acting on the answer.
        atualizarBarraDeProgresso("Verificando reparação...", true, 100, false, true, false);
        if (atualizar) {
            if (criticidade != null) {
                switch (criticidade) {
                    case 0:
                    // Criticalities 0 and 1 take the same path and start the repair with no
                    // confirmation dialog; null or other values do nothing.
                    case 1:
                        // quero atualizar ou forçar atualizacao
                        //atualizar equipamento
                        atualizarBarraDeProgresso("Realizando reparação... Aguarde...", false, 100, true, false, true);
                        BootloaderDados.getDados().iniciarAtualizacao();
                        break;
                }
            }
        } else {
            // With no repair available, the central is disconnected and the message is always
            // shown, since this flow has no automatic mode.
            desconectarCentral();
            JOptionPane.showMessageDialog(this.centralView,
                    "Não existem reparações para a Central", "Reparação", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    @Override
    public void enviarComando(byte[] mensagemParaEnviar) {
        comunicacao.enviarDadosBootloader(mensagemParaEnviar, this.meioDeConexao.getvia(), 4);
    }

    @Override
    public void statusEnvioDePagina(long paginasEnviadas, long totalDePaginas) {
        // Same integer percentage as the update flow: 5 of 20 pages gives 500/20 = 25.
        controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatusBootloader((int) (100 * paginasEnviadas / totalDePaginas));
    }

    @Override
    public void sucesso() {
        try {
            // Disconnects before closing the bar; an exception from either step skips the success
            // message and is only logged.
            desconectarCentral();
            atualizarBarraDeProgresso("Realizando reparação... Aguarde...", false, 100, true, true, false);
            UtilMensagens.getUtil().mostraMensagem("Central foi reparada com sucesso", "", centralView, false);
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
            Logger.getLogger(BootloaderReparacao.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    @Override
    public void erro(String mensagem) {
        atualizarBarraDeProgresso("", false, 100, true, true, false);
        desconectarCentral();
        // Both branches show an error dialog; only the title text changes for the no-internet
        // case.
        if (!mensagem.equals("Sem conexão com a internet")) {
            UtilMensagens.getUtil().mostraMensagem("Houve um erro ao reparar "
                    + this.central.getDetalhes().getDescricao(), mensagem, this.centralView, true);
        } else {
            UtilMensagens.getUtil().mostraMensagem("Houve um erro: "
                    + this.central.getDetalhes().getDescricao(), mensagem, this.centralView, true);
        }
    }

    @Override
    public void exception(Throwable throwable) {
        atualizarBarraDeProgresso("", false, 100, true, true, false);
        new GeradorLog(throwable).salvarLogSemExibirMensagem();
        desconectarCentral();
        // Shown directly, unlike the bar updates, which go through invokeLater.
        JOptionPane.showMessageDialog(this.centralView,
                "Ocorreu um problema de conexão com a nuvem.\n"
                + "Por favor, verifique firewall e tente novamente.\n"
                + "Caso o problema persista entre em contato com SAC JFL",
                "Erro de conexão com nuvem",
                JOptionPane.ERROR_MESSAGE,
                new ImageIcon(getClass().getResource("/figuras/Error_64x64.png")));
    }

    private void atualizarBarraDeProgresso(String mensagem, final boolean indeterminada, final int valor, final boolean exibirBotao, final boolean fechar, final boolean ocultar) {
        SwingUtilities.invokeLater(() -> {
            controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso(
                    mensagem, indeterminada, valor, exibirBotao, fechar, ocultar);
        });
    }
    
    private void desconectarCentral(){
        // Exceptions are logged and swallowed so every ending path can go on to show its message.
        try {
            this.controleCentral.desconectar();
        } catch (Exception e) {
            Logger.getLogger(BootloaderReparacao.class.getName()).log(Level.SEVERE, null, e);
            new GeradorLog(e).salvarLog();
        }
    }

}
