/*
 * Swing window that shows and edits the configuration held in the ACTIVE FULL 32 panel's memory.
 * The carregaDadosDaMemoria and carregaNomesETemposPgms loaders pull values from the memory
 * service reached through ServiceLocator and write them into text fields, checkboxes and combos.
 * The configurarListeners methods scan child panels by component name and attach key, focus and
 * action listeners, so user edits flow to handlers such as editarTelefone, updatePgmDuration and
 * the atualizarDiscadora methods. Those scans and loaders depend on every scanned component having
 * its name set first. Loading with setText and setSelected fires no key, focus or checkbox action
 * events, but selecting a combo item does fire its action listeners.
 */
package br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32;

import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilValidacaoDeCampos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.PanelBufferDeEventos;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 *Essa é a TELA da ACTIVE FULL 32. Possui o objeto da classe {@code ControleCentralActiveFull32} para controlar a logica dessa central.
 * 
 */
public class ActiveFull32View extends JFrame {

    PanelUsuariosActiveFull32 painelUsuarios;
    PanelTempos painelTempos;
    /**
     * Panel whose table atualizarTabelaEventos refreshes; it must be assigned before that method
     * runs, or the call throws a NullPointerException.
     */
    PanelBufferDeEventos painelBufferEventos;
    ControleCentralActiveFull32 controleCentral;
    String bytesApagados15 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    String bytesApagados12 = "\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff";
    MaskFormatter formatadorMascara;
    DefaultFormatterFactory fabricaFormatador;

    /**Atualiza a tabela que mostra os eventos já armazenados em memória pela central.
     *
     */
    private void atualizarTabelaEventos(){
            // Only delegates; the buffer panel itself rebuilds the table, so this method adds no
            // logic of its own and keeps no state.
            painelBufferEventos.atualizarTabela();
    }
    
    /**Carrega os dados da memória na aba de tempos.
     *
     */
    private void carregaDadosAbaTempos(){
        // Delegates the whole load to the times panel, which reads the memory itself; this frame
        // only triggers it.
        painelTempos.carregaDadosNaAbaTempos();
    }
    
    /**
     * Matched with contains against panel names, so a panel named for example "painelTelefone1"
     * qualifies, not only an exact "telefone".
     */
    private static final String TELEFONE = "telefone";
    /**
     * Declared static final String so it is a compile-time constant and can serve as a switch case
     * label; unlike TELEFONE it is matched by exact equality of the checkbox name.
     */
    private static final String ENVIA_SMS_DISPARO = "enviaSmsDisparo";
    private static final String ENVIA_SMS_ARME_DESARME = "enviaSmsArmeDesarme";
    
    /**
     * Configura "OUVINTES" para identificar quando ações em telefones são realizadas através da interface gráfica
     *
     * @Comportamento Deixa os telefones sensiveis a açoes de usuario
     *
     */
private void configurarListenersTelefones(){
    // Only direct children of painelSecao31 are examined; a phone panel nested one level deeper
    // would get no listeners.
    for(Component componentePrincipal:this.painelSecao31.getComponents()){
        if(componentePrincipal instanceof JPanel){
            // getName is called without a null check, so every direct JPanel child of
            // painelSecao31 must have a name set before this runs.
            if(((JPanel) componentePrincipal).getName().contains(TELEFONE)){
                for(Component componenteTelefone:((JPanel)componentePrincipal).getComponents()){
                    if(componenteTelefone instanceof JTextField){
                        // Each phone text field gets its own listener instance; calling this
                        // method twice would attach the listeners twice and run every handler
                        // twice per event.
                        componenteTelefone.addKeyListener(new KeyAdapter() {
                            @Override
                            public void keyPressed(KeyEvent evt){
                                // keyPressed runs before the character is inserted, which is the
                                // point at which copy and paste shortcuts can still be suppressed.
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                            }
                            
                            // keyReleased fires after the document has been updated, so
                            // editarTelefone sees the text including the key just typed.
                            @Override
                            public void keyReleased(KeyEvent evento) {editarTelefone(evento);}
                            
                            @Override
                            public void keyTyped(KeyEvent evt) {
                                // keyTyped can still consume the character, so the 24-digit limit
                                // and the phone character set are enforced before the text
                                // changes.
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.TELEFONES, 24);
                            }
                        });
                        
                        // editarTelefone is reached from both key release and focus loss, so it
                        // must accept being called repeatedly with the same text.
                        componenteTelefone.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt){
                                editarTelefone(evt);
                            }
                        });
                    }else if(componenteTelefone instanceof JCheckBox){
                        JCheckBox caixa = (JCheckBox) componenteTelefone;
                        String nome = caixa.getName();
                        // A switch on a null String throws NullPointerException, so every checkbox
                        // inside a phone panel needs a name; names matching no case fall into
                        // default and get no listener.
                        switch(nome){
                            // Placed first but still only taken when no case label matches, since
                            // switch order does not affect matching.
                            default:{
                                break;
                            }
                            case "particaoADiscadora":{
                                // ActionListeners fire on user clicks or doClick, not on
                                // setSelected, so carregaDadosDaMemoria can tick this box without
                                // calling atualizarDiscadoraParticaoA.
                                caixa.addActionListener(event->{atualizarDiscadoraParticaoA(event);});
                                break;
                            }
                            case "particaoBDiscadora":{
                                caixa.addActionListener(event->{atualizarDiscadoraParticaoB(event);});
                                break;
                            }
                            case "particaoCDiscadora":{
                                caixa.addActionListener(event->{atualizarDiscadoraParticaoC(event);});
                                break;
                            }
                            case "particaoDDiscadora":{
                                caixa.addActionListener(event->{atualizarDiscadoraParticaoD(event);});
                                break;
                            }
                            case "discaDisparo":{
                                caixa.addActionListener(evt->{atualizarDiscadoraDiscaNoDisparo(evt);});
                                break;
                            }
                            case ENVIA_SMS_DISPARO:{
                                caixa.addActionListener(evt->{atualizarDiscadoraEnviaSmsNoDisparo(evt);});
                                break;
                            }
                            case ENVIA_SMS_ARME_DESARME:{
                                caixa.addActionListener(event->{atualizarDiscadoraSmsArmeDesarme(event);});
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Configura os ouvintes dos campos e combos das PGMs.
 */
private void configurarListenersPgms() throws ParseException{
    // Unlike the phone scan, every JPanel child of painelAba6 is entered without filtering by
    // panel name.
    for(Component componentePrincipal:this.painelAba6.getComponents()){
        if(componentePrincipal instanceof JPanel){
            for(Component componentes:((JPanel)componentePrincipal).getComponents()){
                if(componentes instanceof JTextField){
                    // Text field names are read without a null check, so every JTextField in these
                    // panels needs a name; one containing neither key gets no listeners.
                    if(componentes.getName().contains("nomePGM")){
                        componentes.addKeyListener(new KeyAdapter() {
                            @Override
                            public void keyPressed(KeyEvent evt){
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                            }
                            
                            @Override
                            public void keyReleased(KeyEvent evento) {editarNomePGM(evento);}
                            
                            @Override
                            public void keyTyped(KeyEvent evt) {
                                // Limits a PGM name to 16 letters or digits as it is typed.
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS_E_LETRAS, 16);
                            }
                        });
                    }else if(componentes.getName().contains("tempoAcionamentoPGM")){
                        componentes.addKeyListener(new KeyAdapter() {
                            @Override
                            public void keyPressed(KeyEvent evt){
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().eliminarCtrl_C_V(evt);
                            }
                            
                            @Override
                            public void keyReleased(KeyEvent evt){
                                // Arrow keys only move the caret, so left and right releases skip
                                // updatePgmDuration; every other key release, including Backspace,
                                // triggers it.
                                if(evt.getKeyCode() != KeyEvent.VK_RIGHT){
                                    if( evt.getKeyCode() != KeyEvent.VK_LEFT){
                                        updatePgmDuration(evt);
                                    }
                                }
                            }
                            
                            @Override
                            public void keyTyped(KeyEvent evt) {
                                // Three digits cap a typed duration at 999.
                                UtilValidacaoDeCampos.getUtilValidacaoDeCampos().limitarNumMaxDigitosTxtFld(evt, EnumTipoDeDadosTextField.NUMEROS, 3);
                            }
                        });
                        componentes.addFocusListener(new FocusAdapter() {
                            @Override
                            public void focusLost(FocusEvent evt){
                                // An emptied field is restored to "02" instead of sending an empty
                                // value; setText fires no key or focus events, so this default is
                                // not passed to updatePgmDuration here.
                                if(((JTextField)evt.getSource()).getText().equals("")){
                                   ((JTextField)evt.getSource()).setText("02");
                                }else{
                                    updatePgmDuration(evt);
                                }
                            }
                        });
                    }
                }
                // A separate if rather than else-if; a component is never both a JTextField and a
                // JComboBox, so each one takes at most one branch.
                if(componentes instanceof JComboBox){
                    // The combo name is read without a null check, so each JComboBox in the PGM
                    // panels must be named; combos with other names get no listener.
                    if(((JComboBox)componentes).getName().contains("configuracaoPGM")){
                        ((JComboBox)componentes).addActionListener(evt->{alterarTipoPGM(evt);});
                    }else if(((JComboBox)componentes).getName().contains("min_Seg_PGM")){
                        ((JComboBox)componentes).addActionListener(evt->{onPgmSecondsComboChanged(evt);});
                    }
                }

            }
        }
    }
}

/** Método usado após a conexão da porta com a central, para mostrar seus valores configurados em memória
 */
private void carregaDadosDaMemoria(){
    //**Tels: 1,2,3 e 4 '*/    
    this.campoNumeroTelefone1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getTelefone(1));
    // Phone indices 1 to 4 select the stored numbers; each getter goes through ServiceLocator
    // again, so every field shows the service's value at call time.
    this.campoNumeroTelefone2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getTelefone(2));
    this.campoNumeroTelefone3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getTelefone(3));
    this.campoNumeroTelefone4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getTelefone(4));
    
    //**Opções Central discadora '*/
    this.caixaOpcao30.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoA(1));// PA DISCA NO EVENTO TEL 1
    // Checkboxes 30 to 45 form a grid of four partitions (A to D) by four phones, filled in that
    // order; setSelected does not fire the ActionListeners added in configurarListenersTelefones,
    // so loading writes nothing back.
    this.caixaOpcao31.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoA(2));// PA DISCA NO EVENTO TEL 2
    this.caixaOpcao32.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoA(3));// PA DISCA NO EVENTO TEL 3
    this.caixaOpcao33.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoA(4));// PA DISCA NO EVENTO TEL 4
    this.caixaOpcao34.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoB(1));// PB DISCA NO EVENTO TEL 1
    this.caixaOpcao35.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoB(2));// PB DISCA NO EVENTO TEL 2
    this.caixaOpcao36.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoB(3));// PB DISCA NO EVENTO TEL 3
    this.caixaOpcao37.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoB(4));// PB DISCA NO EVENTO TEL 4
    this.caixaOpcao38.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoC(1));// PC DISCA NO EVENTO TEL 1
    this.caixaOpcao39.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoC(2));// PC DISCA NO EVENTO TEL 2
    this.caixaOpcao40.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoC(3));// PC DISCA NO EVENTO TEL 3
    this.caixaOpcao41.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoC(4));// PC DISCA NO EVENTO TEL 4
    this.caixaOpcao42.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoD(1));// PD DISCA NO EVENTO TEL 1
    this.caixaOpcao43.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoD(2));// PD DISCA NO EVENTO TEL 2
    this.caixaOpcao44.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoD(3));// PD DISCA NO EVENTO TEL 3
    this.caixaOpcao45.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraParticaoD(4));// PD DISCA NO EVENTO TEL 4
    
    // Checkboxes 12 to 15 hold the dial-on-trigger flag for phones 1 to 4.
    this.caixaOpcao12.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraDiscaNoDisparo(1));
    this.caixaOpcao13.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraDiscaNoDisparo(2));
    this.caixaOpcao14.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraDiscaNoDisparo(3));
    this.caixaOpcao15.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraDiscaNoDisparo(4));
    
    // Checkboxes 20 to 23 hold the SMS-on-trigger flag for phones 1 to 4.
    this.caixaOpcao20.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraSmsNoDisparo(1));
    this.caixaOpcao21.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraSmsNoDisparo(2));
    this.caixaOpcao22.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraSmsNoDisparo(3));
    this.caixaOpcao23.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraSmsNoDisparo(4));
    
    // Checkboxes 16 to 19 hold the arm and disarm SMS flag for phones 1 to 4.
    this.caixaOpcao16.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraSmsArmeDesarme(1));
    this.caixaOpcao17.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraSmsArmeDesarme(2));
    this.caixaOpcao18.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraSmsArmeDesarme(3));
    this.caixaOpcao19.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscadoraSmsArmeDesarme(4));

    //**ABA REDE '*/
    this.campoApn.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getAPN1ConectarOperadora());
    // setText on these network fields fires no key or focus events, so filling the network tab
    // does not trigger any edit handler.
    this.campoIp1Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIP1Destino());
    this.campoIp2Destino.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIP2Destino());
    this.campoLogin.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getLoginConectarOperadora1());
    this.campoSenhaOperadora1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getSenhaConectarOperadora1());

    this.campoIpCentral1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIPCentral1());
    this.campoIpCentral2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIPCentral2());
    this.campoIPCentral3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIPCentral3());
    this.campoIPCentral4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getIPCentral4());
    // The mask for central 1 goes into campoMascara3, while masks 2 to 4 go into
    // campoMascaraCentral2 to campoMascaraCentral4.
    this.campoMascara3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral1());
    this.campoMascaraCentral2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral2());
    this.campoMascaraCentral3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral3());
    this.campoMascaraCentral4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getMascaraCentral4());
    this.campoGatewayCentral1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getGatewayCentral1());
    this.campoGatewayCentral2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getGatewayCentral2());
    this.campoGatewayCentral3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getGatewayCentral3());
    this.campoGatewayCentral4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getGatewayCentral4());

    // The numbering is shifted by one: DDNS servers 1 to 4 land in campoDns2 to campoDns5.
    this.campoDns2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getServidorDDNS1());
    this.campoDns3.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getServidorDDNS2());
    this.campoDns4.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getServidorDDNS3());
    this.campoDns5.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getServidorDDNS4());
    this.campoPin.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getPIN1());
    this.campoPorta1.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getPortaDestino1());
    this.campoPorta2.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getPortaDestino2());
    this.campoNomeRede.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getSSIDWiFi());
    // campoSenha is a JPasswordField, so the stored password is loaded but shown masked.
    this.campoSenha.setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getSenhaWiFi());

    // Report channel flags: Ethernet, GPRS, dual mode, priority inversion and DHCP go to
    // checkboxes 47, 48, 46, 51 and 52 in that order.
    this.caixaOpcao47.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getReporteViaEthernet());
    this.caixaOpcao48.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getReporteViaGPRS());
    this.caixaOpcao46.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getReporteModoDuplo());
    this.caixaOpcao51.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getReporteInverterPrioridade());
    this.caixaOpcao52.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getReporteHabilitarDHCP());
    
    // Notification, panic and app options follow; the checkbox numbers do not follow the order of
    // the getters, so the pairing has to be read call by call.
    this.caixaOpcao1.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesDiscSMSHabilitarAcessoSMS());
    this.caixaOpcao2.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesAppProgramadorAcessoViaAplicativo());
    this.caixaOpcao5.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesNotificacoesArmes());
    this.caixaOpcao11.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesNotificacoesDesarmes());
    this.caixaOpcao3.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesNotificacoesAlarmesComSom());
    this.caixaOpcao4.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesNotificacoesAlarmesSilenciosos());
    this.caixaOpcao49.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesNotificacoesPgm());
    this.caixaOpcao50.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesNotificacoesProblemas());
    this.caixaOpcao24.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesNotificacoesEventosGerais());
    this.caixaOpcao28.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoHabilitaPanico());
    this.caixaOpcao27.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoHabilitaPanicoAudivel());
    this.caixaOpcao25.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoHabilitaEmergenciaMedicaPeloApp());
    this.caixaOpcao26.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesPanicoHabilitaIncendioPeloApp());
    this.caixaOpcaoBloquearProblemas.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesAppBloquearVisualizacaoProblemasPeloUsuario());
    this.caixaOpcao8.setSelected(ServiceLocator.getActiveFull32AcessoMemoriaService().getOpcoesAppBloquearAtualizacaoFirmwarePeloApp());
}

    /** Carrega da memória os nomes, tempos e tipos das PGMs.
     */
    private void carregaNomesETemposPgms() throws ParseException {
        // Scans the same painelAba6 panels as configurarListenersPgms and relies on the same
        // naming; a field's PGM number is the digits left in its name.
        for (Component componentePrincipal : this.painelAba6.getComponents()) {
            if (componentePrincipal instanceof JPanel) {
                for (Component componente : ((JPanel) componentePrincipal).getComponents()) {
                    if (componente instanceof JTextField) {
                        if (componente.getName().contains("nomePGM")) {
                            // replace strips the prefix, so "nomePGM7" gives key "7" and reads
                            // name 7; a name with any other leftover text makes parseInt throw
                            // NumberFormatException, which is not caught in this branch.
                            String key = componente.getName().replace("nomePGM", "");
                            ((JTextField) componente).setText(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(Integer.parseInt(key)));
                        }
                        if (componente.getName().contains("tempoAcionamentoPGM")) {
                            String key = componente.getName().replace("tempoAcionamentoPGM", "");
                            // The stored duration must be a numeric string; parseInt on anything
                            // else throws here, outside the try block that only guards the combo
                            // branch.
                            String tempo = ServiceLocator.getActiveFull32AcessoMemoriaService().getTempoSemRetencaoPGM(Integer.parseInt(key));
                            // Valores acima de 200 usam a outra unidade do combo (índice 0)
                            int mascara = 1;
                            // Worked example: a stored 150 is shown as "150" with combo index 1; a
                            // stored 230 is shown as "30" with index 0; exactly 200 still counts
                            // as the first range.
                            if (Integer.parseInt(tempo) <= 200) {
                                ((JTextField) componente).setText(tempo);
                            } else {
                                mascara = 0;
                                ((JTextField) componente).setText(String.valueOf(Integer.parseInt(tempo) - 200));
                            }
                            // Maps each PGM number to the combo holding its unit: PGM 1 uses
                            // comboOpcao17, PGMs 2 to 9 use comboOpcao25 to 32, and PGMs 10 to 16
                            // use comboOpcao18 to 24; any other key changes no combo.
                            switch (key) {
                                case "1" -> {
                                    // JComboBox.setSelectedIndex fires action events, so any
                                    // action listener already attached to this combo runs during
                                    // the load.
                                    this.comboOpcao17.setSelectedIndex(mascara);
                                }
                                case "2" -> {
                                    this.comboOpcao25.setSelectedIndex(mascara);
                                }
                                case "3" -> {
                                    this.comboOpcao26.setSelectedIndex(mascara);
                                }
                                case "4" -> {
                                    this.comboOpcao27.setSelectedIndex(mascara);
                                }
                                case "5" -> {
                                    this.comboOpcao28.setSelectedIndex(mascara);
                                }
                                case "6" -> {
                                    this.comboOpcao29.setSelectedIndex(mascara);
                                }
                                case "7" -> {
                                    this.comboOpcao30.setSelectedIndex(mascara);
                                }
                                case "8" -> {
                                    this.comboOpcao31.setSelectedIndex(mascara);
                                }
                                case "9" -> {
                                    this.comboOpcao32.setSelectedIndex(mascara);
                                }
                                case "10" -> {
                                    this.comboOpcao18.setSelectedIndex(mascara);
                                }
                                case "11" -> {
                                    this.comboOpcao19.setSelectedIndex(mascara);
                                }
                                case "12" -> {
                                    this.comboOpcao20.setSelectedIndex(mascara);
                                }
                                case "13" -> {
                                    this.comboOpcao21.setSelectedIndex(mascara);
                                }
                                case "14" -> {
                                    this.comboOpcao22.setSelectedIndex(mascara);
                                }
                                case "15" -> {
                                    this.comboOpcao23.setSelectedIndex(mascara);
                                }
                                case "16" -> {
                                    this.comboOpcao24.setSelectedIndex(mascara);
                                }
                            }
                        }
                    }
                    // Checked independently of the JTextField branch; only combos whose name
                    // contains "configuracaoPGM" are loaded, and the unit combos are set through
                    // the switch above instead.
                    if (componente instanceof JComboBox) {
                        if (componente.getName().contains("configuracaoPGM")) {
                            String key = componente.getName().replace("configuracaoPGM", "");
                            
                            // The catch covers NumberFormatException too, since it extends
                            // IllegalArgumentException, so a non-numeric key also falls back to
                            // the first item.
                            try{
                                int y=0;
                                // Copies the combo's items as strings so the memory service can
                                // choose among the exact labels shown; getTipoPGM returns the item
                                // to select.
                                String []comboBoxString = new String[((JComboBox)componente).getItemCount()];
                                while(y<comboBoxString.length){
                                    comboBoxString[y]= String.valueOf(((JComboBox)componente).getItemAt(y));
                                    y++;
                                }
                                
                                ((JComboBox)componente).setSelectedItem(ServiceLocator.getActiveFull32AcessoMemoriaService().
                                        getTipoPGM(Integer.parseInt(key),comboBoxString));
                                
                            }catch(IllegalArgumentException exp){
                               // On failure the trace and the marker "Zero" go to standard error,
                               // and the combo is reset to its first item so it never keeps a
                               // stale selection.
                               exp.printStackTrace(System.err);
                               System.err.println("Zero");
                               ((JComboBox)componente).setSelectedIndex(0);
                            }
                        }
                    }
                }
            }
        }
    }

    private JButton botao12;
    private JCheckBox caixaOpcao1;
    private JCheckBox caixaOpcao2;
    private JCheckBox caixaOpcao3;
    private JCheckBox caixaOpcao4;
    private JCheckBox caixaOpcao5;
    private JCheckBox caixaOpcao8;
    private JCheckBox caixaOpcaoBloquearProblemas;
    private JCheckBox caixaOpcao11;
    private JCheckBox caixaOpcao12;
    private JCheckBox caixaOpcao13;
    private JCheckBox caixaOpcao14;
    private JCheckBox caixaOpcao15;
    private JCheckBox caixaOpcao16;
    private JCheckBox caixaOpcao17;
    private JCheckBox caixaOpcao18;
    private JCheckBox caixaOpcao19;
    private JCheckBox caixaOpcao20;
    private JCheckBox caixaOpcao21;
    private JCheckBox caixaOpcao22;
    private JCheckBox caixaOpcao23;
    private JCheckBox caixaOpcao24;
    private JCheckBox caixaOpcao25;
    private JCheckBox caixaOpcao26;
    private JCheckBox caixaOpcao27;
    private JCheckBox caixaOpcao28;
    private JCheckBox caixaOpcao30;
    private JCheckBox caixaOpcao31;
    private JCheckBox caixaOpcao32;
    private JCheckBox caixaOpcao33;
    private JCheckBox caixaOpcao34;
    private JCheckBox caixaOpcao35;
    private JCheckBox caixaOpcao36;
    private JCheckBox caixaOpcao37;
    private JCheckBox caixaOpcao38;
    private JCheckBox caixaOpcao39;
    private JCheckBox caixaOpcao40;
    private JCheckBox caixaOpcao41;
    private JCheckBox caixaOpcao42;
    private JCheckBox caixaOpcao43;
    private JCheckBox caixaOpcao44;
    private JCheckBox caixaOpcao45;
    private JCheckBox caixaOpcao49;
    private JCheckBox caixaOpcao50;
    private JCheckBox caixaOpcao51;
    private JCheckBox caixaOpcao52;
    private JCheckBox caixaOpcao46;
    private JCheckBox caixaOpcao47;
    private JCheckBox caixaOpcao48;
    /**
     * comboOpcao17 to comboOpcao32 each hold the time unit of one PGM; the mapping from PGM number
     * to combo is fixed in the switch inside carregaNomesETemposPgms.
     */
    private JComboBox comboOpcao17;
    private JComboBox comboOpcao18;
    private JComboBox comboOpcao19;
    private JComboBox comboOpcao20;
    private JComboBox comboOpcao21;
    private JComboBox comboOpcao22;
    private JComboBox comboOpcao23;
    private JComboBox comboOpcao24;
    private JComboBox comboOpcao25;
    private JComboBox comboOpcao26;
    private JComboBox comboOpcao27;
    private JComboBox comboOpcao28;
    private JComboBox comboOpcao29;
    private JComboBox comboOpcao30;
    private JComboBox comboOpcao31;
    private JComboBox comboOpcao32;
    /**
     * Container whose named child panels configurarListenersTelefones scans for phone fields and
     * discadora checkboxes.
     */
    private JPanel painelSecao31;
    /**
     * Container whose child panels hold the PGM name fields, duration fields and combos used by
     * both PGM methods.
     */
    private JPanel painelAba6;
    private JTextField campoGatewayCentral1;
    private JTextField campoGatewayCentral2;
    private JTextField campoGatewayCentral3;
    private JTextField campoGatewayCentral4;
    private JTextField campoIpCentral1;
    private JTextField campoIpCentral2;
    private JTextField campoIPCentral3;
    private JTextField campoIPCentral4;
    private JTextField campoLogin;
    /**
     * Receives the mask of central 1 despite its number.
     */
    private JTextField campoMascara3;
    private JTextField campoMascaraCentral2;
    private JTextField campoMascaraCentral3;
    private JTextField campoMascaraCentral4;
    private JTextField campoPin;
    private JTextField campoPorta1;
    private JTextField campoPorta2;
    private JTextField campoNomeRede;
    private JTextField campoSenhaOperadora1;
    /**
     * Password field for the WiFi password loaded from getSenhaWiFi.
     */
    private JPasswordField campoSenha;
    /**
     * Receives DDNS server 1; campoDns3 to campoDns5 take servers 2 to 4.
     */
    private JTextField campoDns2;
    private JTextField campoDns3;
    private JTextField campoDns4;
    private JTextField campoDns5;
    private JTextField campoApn;
    private JTextField campoIp1Destino;
    private JTextField campoIp2Destino;
    /**
     * Phone number fields 1 to 4, filled from getTelefone with the matching index.
     */
    private JTextField campoNumeroTelefone1;
    private JTextField campoNumeroTelefone2;
    private JTextField campoNumeroTelefone3;
    private JTextField campoNumeroTelefone4;

}
