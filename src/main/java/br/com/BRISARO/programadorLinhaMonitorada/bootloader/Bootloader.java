/*
 * Checks a central connected over serial, with firmware 6.0 or later, for a firmware update and
 * flashes it when the update is accepted or forced. The constructor stores its collaborators and
 * at once starts the check. That check builds a ProtocoloBootloader, registers this object as its
 * listener and hands it to the communication channel, which routes incoming bootloader data to it.
 * The protocol then calls back here: atualizarDados decides whether to flash, enviarComando sends
 * its frames out, statusEnvioDePagina moves the progress bar, and sucesso, erro and exception end
 * the run. Three flags record the outcome for callers.
 */
package br.com.BRISARO.programadorLinhaMonitorada.bootloader;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilGerenciadorDeVersao;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleAvisoAtualizacaoBootloader;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao.IComunicacao;
import br.com.brisaro.protocoloBootloader.BootloaderListener;
import br.com.brisaro.protocoloBootloader.ProtocoloBootloader;
import br.com.brisaro.protocoloBootloader.enums.Remetente;
import br.com.brisaro.protocoloBootloader.exception.ProtocoloBootloaderException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class Bootloader implements BootloaderListener{
    
    private final IComunicacao comunicacao;
    private final Central central;
    private final EnumMeioDeConexao meioDeConexao;
    private final IControleCentral controleCentral;
    private final JFrame centralView;
    private final boolean requisicaoDoUsuario;
    /**
     * Created only when iniciarVerificacaoAtualizacao passes its serial and version checks;
     * otherwise it stays null.
     */
    private ProtocoloBootloader protocoloBootloader;
    /**
     * Set true only when flashing actually starts; sucesso reads it to decide whether to show the
     * success message.
     */
    private boolean atualizandoFirmware=false;
    /**
     * Set true by every ending path (no update, declined update, sucesso, erro, exception) and
     * read through isEncerrarBootloader; only reinicializarConfiguracoesProtocoloBootloader clears
     * it.
     */
    private boolean encerrarBootloader = false;
    /**
     * Becomes true when the user declines a criticality-0 update or on erro/exception, and false
     * when flashing starts or no update exists; exposed through mostrarBotaoTelaMonitorar.
     */
    private boolean botaoTelaMonitorar = false;
    
    private ControleAvisoAtualizacaoBootloader controleAvisoAtualizacao;
    /**
     * Passed unchanged to the ProtocoloBootloader constructor.
     */
    private final String keyBeta;

    public Bootloader(IComunicacao comunicacao, Central central, EnumMeioDeConexao meioDeConexao, IControleCentral controleCentral, 
            boolean requisicaoDoUsuario, String keyBeta) {
        this.comunicacao = comunicacao; //canal de comunicação por onde serão transmitidos os dados
        this.central = central; //central a ser atualizada
        this.meioDeConexao = meioDeConexao; //meio de conexão da comunicação
        this.controleCentral = controleCentral; //controle da IHM central
        this.centralView = controleCentral.getCentralView(); //tela da IHM
        this.requisicaoDoUsuario = requisicaoDoUsuario; //false -> verificação automática | true -> verificação por requisição do usuário
        this.keyBeta = keyBeta;

        // The check starts inside the constructor, so every field above must already be assigned
        // before protocol traffic and callbacks can begin.
        iniciarVerificacaoAtualizacao();
    }
    
    private void iniciarVerificacaoAtualizacao(){

        if(!this.requisicaoDoUsuario && this.encerrarBootloader){ //evitar multiplas verificações de firmware
            atualizandoFirmware = false;
            return;
        }
            //bootloader via serial por enquanto
        if(!meioDeConexao.getMeioDeConexao().equals("Serial")){ 
            return;
        }
            //bootloader implementado na versão 6.0
        if(!UtilGerenciadorDeVersao.isVersaoMaiorIgualQue6_0(central)){ 
            return;
        }

        // Shows an indeterminate bar while the protocol asks whether an update exists;
        // atualizarDados closes it.
        atualizarBarraDeProgresso("Verificando Atualização",true,100,false,false,true);
        try {
            // Versions longer than three characters have each 'b' turned into '.', shorter ones
            // get ".0" appended: "6.0" becomes "6.0.0" and "6.1b2" becomes "6.1.2".
            String versaoProtocolo = central.getVersao().length() > 3
                    ? central.getVersao().replace('b', '.')
                    : central.getVersao().concat(".0");
            
            // The identifier is 0 followed by the model number, which the cast truncates to its
            // low 8 bits.
            protocoloBootloader = new ProtocoloBootloader(
                    new byte[]{(byte)0, (byte)central.getModelo()},
                    versaoProtocolo, 
                    String.valueOf(central.getSerial()),
                    central.getVersaoHardware(),
                    Remetente.PROG_DESKTOP, keyBeta);
            // The listener and the channel are wired before iniciarProtocolo, so any reply it
            // triggers is routed to the protocol and its callbacks reach this object.
            protocoloBootloader.registrarBootloaderListener(this);
            this.comunicacao.setProtocoloBootloader(protocoloBootloader); //setar o protocoloBootloader onde os dados são demultiplexados
            protocoloBootloader.iniciarProtocolo();
        } catch (ProtocoloBootloaderException e) {
            // Closes the bar and shows its button on failure, so the view does not stay stuck in
            // "checking".
            atualizarBarraDeProgresso("",false,100,true,true,false);
            new GeradorLog(e).salvarLog();
            Logger.getLogger(Bootloader.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    //metodos que os listeners invocam
    @Override
    public void atualizarDados(String nome, String versaoAtual, String novaVersao, Boolean atualizar, Integer criticidade, Integer tempo, String notas) {
        // Closes the indeterminate "checking" bar before any notice is shown.
        atualizarBarraDeProgresso("Verificando Atualização",true,100,false,true,false);
        if(atualizar){
            // A null criticality, or any value other than 0 or 1, shows nothing and leaves the
            // flags unchanged.
            if(criticidade!=null)
                switch (criticidade) {
                    case 0:
                        // Criticality 0 opens the notice with true and flashes only if the user
                        // accepts it.
                        this.controleAvisoAtualizacao = new ControleAvisoAtualizacaoBootloader(this.centralView, true);
                        this.controleAvisoAtualizacao.preencherTela(nome, versaoAtual, novaVersao, notas);
                        this.controleAvisoAtualizacao.abrirTelaAvisoAtualizacaoBootloader();
                        if(this.controleAvisoAtualizacao.atualizarEquipamento()){
                            //atualizar equipamento
                            atualizarBarraDeProgresso("Atualizando firmware... Aguarde...",false,100,true,false,true);
                            this.atualizandoFirmware = true;
                            this.protocoloBootloader.iniciarBootloader();
                            if(this.botaoTelaMonitorar)
                                this.botaoTelaMonitorar = false;
                        }else{
                            // Declining ends this run and signals callers to show the monitoring
                            // button.
                            this.encerrarBootloader = true;
                            this.botaoTelaMonitorar = true;
                        }
                        break;
                    case 1:
                        // Criticality 1 opens the notice with false, and flashing starts right
                        // after it regardless of the user.
                        this.controleAvisoAtualizacao = new ControleAvisoAtualizacaoBootloader(this.centralView, false);
                        this.controleAvisoAtualizacao.preencherTela(nome, versaoAtual, novaVersao, notas);
                        this.controleAvisoAtualizacao.abrirTelaAvisoAtualizacaoBootloader();
                        //atualizar equipamento
                        atualizarBarraDeProgresso("Atualizando firmware... Aguarde...",false,100,true,false,true);
                        this.atualizandoFirmware = true;
                        this.protocoloBootloader.iniciarBootloader();
                        if(this.botaoTelaMonitorar)
                            this.botaoTelaMonitorar = false;
                        break;
                }
        }else{
            // When there is no update, a message is shown only for user-requested checks;
            // automatic checks end silently.
            this.atualizandoFirmware = false;
            this.encerrarBootloader = true;
            this.botaoTelaMonitorar = false;
            if(this.requisicaoDoUsuario)
                JOptionPane.showMessageDialog(this.centralView,
                    "Não existem atualizações para a Central","Atualização",JOptionPane.INFORMATION_MESSAGE);
        }
    }

    @Override
    public void enviarComando(byte[] mensagemParaEnviar) {
        // Frames built by the protocol leave through the same channel that feeds replies back to
        // it.
        comunicacao.enviarDadosBootloader(mensagemParaEnviar,this.meioDeConexao.getvia(),4);
    }

    @Override
    public void statusEnvioDePagina(long paginasEnviadas, long totalDePaginas) {
        // Multiplies before dividing so integer division keeps the percentage: 3 of 12 pages gives
        // 300/12 = 25.
        controleCentral.getControleBarraDeProgresso().incrementarBarraDeStatusBootloader((int)(100*paginasEnviadas/totalDePaginas));
    }

    @Override
    public void sucesso() {
        try {
            atualizarBarraDeProgresso("Atualizando firmware... Aguarde...",false,100,true,true,false);
            // Reconnects the serial link after the bootloader run.
            this.controleCentral.conectarSerial(false);
            if(this.atualizandoFirmware){
                UtilMensagens.getUtil().mostraMensagem("Central foi atualizada com sucesso", "", centralView, false);
            }
        } catch (Exception e) {
            new GeradorLog(e).salvarLog();
            Logger.getLogger(Bootloader.class.getName()).log(Level.SEVERE, null, e);
        }
        // Set after the try so the run is marked as finished even if reconnecting throws.
        this.encerrarBootloader = true;
    }

    @Override
    public void erro(String mensagem) {
        this.atualizandoFirmware = false;
        this.encerrarBootloader = true;
        this.botaoTelaMonitorar = true;
        atualizarBarraDeProgresso("",false,100,true,true,false);
        // Any error other than the no-internet message is always shown and followed by
        // playCentral; a no-internet error is reported only when the user asked for the check.
        if(!mensagem.equals("Sem conexão com a internet")) {
            UtilMensagens.getUtil().mostraMensagem("Houve um erro ao atualizar " +
                this.central.getDetalhes().getDescricao(),mensagem, this.centralView, true);
            this.protocoloBootloader.playCentral();
        }
        else
            if(this.requisicaoDoUsuario)
                UtilMensagens.getUtil().mostraMensagem("Houve um erro ao atualizar " +
                    this.central.getDetalhes().getDescricao(),mensagem, this.centralView, true);
    }
    
    @Override
    public void exception(Throwable throwable) {
        atualizarBarraDeProgresso("",false,100,true,true,false);
        new GeradorLog(throwable).salvarLogSemExibirMensagem();

        this.encerrarBootloader = true;
        this.botaoTelaMonitorar = true;
        // The dialog is queued on the Swing event thread because this callback may come from
        // another thread.
        SwingUtilities.invokeLater(() -> {
            JOptionPane.showMessageDialog(this.centralView,
                    "Ocorreu um problema de conexão com a nuvem.\n" +
                            "Por favor, verifique firewall e tente novamente.\n" +
                            "Caso o problema persista entre em contato com SAC JFL",
                    "Erro de conexão com nuvem",
                    JOptionPane.ERROR_MESSAGE,
                    new ImageIcon(getClass().getResource("/figuras/Error_64x64.png")));
        });
    }
    //metodos que os listeners invocam =================

    //getters
    /**
     * @return the comunicacao
     */
    public IComunicacao getComunicacao() {
        return comunicacao;
    }

    /**
     * @return the central
     */
    public Central getCentral() {
        return central;
    }

    /**
     * @return the meioDeConexao
     */
    public EnumMeioDeConexao getMeioDeConexao() {
        return meioDeConexao;
    }

    /**
     * @return the ControleCentral
     */
    public IControleCentral getControleCentral() {
        return controleCentral;
    }
    
    //getters
    
    /**
     * reinicializa os estados de controle do bootloader
     */
    public void reinicializarConfiguracoesProtocoloBootloader(){
        // Clears all three flags so a new check, including an automatic one, is not blocked by a
        // previous run's outcome.
        this.encerrarBootloader = false;
        this.atualizandoFirmware = false;
        this.botaoTelaMonitorar = false;
    }
    
    //controle bootloader
    public boolean isEncerrarBootloader() {
        return encerrarBootloader;
    }

    private void atualizarBarraDeProgresso(String mensagem, final boolean indeterminada, final int valor, final boolean exibirBotao, final boolean fechar, final boolean ocultar){
        // Every bar change is posted to the Swing event thread, so callbacks from any thread can
        // update the view.
        SwingUtilities.invokeLater(() -> {
            controleCentral.getControleBarraDeProgresso().configuraBarraDeProgresso(
                    mensagem,indeterminada,valor,exibirBotao,fechar,ocultar);
        });
    }
    
    public boolean mostrarBotaoTelaMonitorar(){
        return this.botaoTelaMonitorar;
    }
    
}
