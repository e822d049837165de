/*
 * Manages the wireless sensors, remote controls, keypads and PGM modules stored on the central,
 * and keeps three copies of them in step: the panel's tables, the memory image held by the
 * memory-access service from ServiceLocator, and the central's own device list. The current device
 * kind is held in tipoProduto, which is set by configuraTelaAddDispositivo or
 * configuraTelaAddDispositivoModulosPGM, and most methods branch on it, so one of those two must
 * run first. Insert, edit and remove each update the table, then write the zone or address and the
 * serial into the memory image through a seta... method, which also patches the central's list,
 * and then push the page with enviaPagina. retornaDispositivosDaMemoria rebuilds the full 139-slot
 * list from the memory image, and the free-slot search works from that list.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive32Duo;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.AddDispositivoModuloPGMDuoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.AddDispositivosSemFioActive32DuoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active32Duo.PanelProgramarDispositivosActive32Duo;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * All kinds share one run of 1-based memory positions: 1..32 sensors, 33..131 controls, 132..135
 * keypads, 136..139 PGM modules. The static bounds below encode this layout, and every position
 * check and index offset in the class is derived from them.
 */
public class ControleAddDispositivosSemFioActive32Duo implements IControleAddDispositivosSemFio{
    /**
     * Declared as the interface, but the constructor casts the argument to
     * ControleCentralActive32Duo, so any other implementation fails there with a
     * ClassCastException.
     */
    private final IControleCentral controle;
    private final PanelProgramarDispositivosActive32Duo panelProgramarDispositivos;
    private final AddDispositivosSemFioActive32DuoView addDispositivosSemFioActive32DuoView;
    private final AddDispositivoModuloPGMDuoView addDispositivoModuloPGMDuoView;
    /**
     * Selected kind, compared case-insensitively against SENSOR, CONTROLE, TECLADO or MODULOPGM.
     * It is null until a configuraTela... call, and any method that calls equalsIgnoreCase on it
     * before then throws NullPointerException.
     */
    private String tipoProduto;
    
    public final int COLUNA_ID_SENSORES = 9;
    public final int COLUNA_ID_CONTROLES = 8;
    public final int COLUNA_ID_TECLADOS = 9;
    public final int COLUNA_ID_MODULOPGM = 8;
    /**
     * Byte count of one serial slot. The clearing paths fill this many bytes with 0xFF.
     */
    public final int QTDE_BYTES_COD_SERIAL = 4;
    
    public static final int ULTIMO_DISP_SENSOR = 32;
    
    public static final int QTDE_DISP_CONTROLES = 99;
    /**
     * 32 + 99 = 131, so controls take positions 33 to 131.
     */
    public static final int ULTIMO_DISP_CONTROLE = ULTIMO_DISP_SENSOR + QTDE_DISP_CONTROLES;
    
    public static final int QTDE_DISP_TECLADOS = 4;
    /**
     * 131 + 4 = 135, so keypads take positions 132 to 135. Their own memory area is reached by
     * subtracting ULTIMO_DISP_CONTROLE, which maps position 132 to keypad index 1.
     */
    public static final int ULTIMO_DISP_TECLADO = ULTIMO_DISP_CONTROLE + QTDE_DISP_TECLADOS;
    
    public static final int QTDE_DISP_MODULOPGM = 4;
    /**
     * 135 + 4 = 139, so PGM modules take positions 136 to 139. They are indexed by subtracting
     * ULTIMO_DISP_TECLADO, which maps position 136 to module index 1.
     */
    public static final int ULTIMO_DISP_MODULOPGM = ULTIMO_DISP_TECLADO + QTDE_DISP_MODULOPGM;
    
    /**
     * Total slot count. It equals the size of the list that retornaDispositivosDaMemoria builds.
     */
    public static final int NUM_MAX_DISPOSITIVOS = ULTIMO_DISP_MODULOPGM;
    
    /**
     * Passed unchanged to enviarProgramacao each time enviaPagina runs.
     */
    private final byte TAMANHO_PAGINA = 8;
    /**
     * Inclusive sensor range checked by validaFaixaNumSerie. Serials are held as long because
     * these bounds exceed the int range.
     */
    private final long FAIXA_SENSOR_INICIO = 2952790016l;
    private final long FAIXA_SENSOR_FIM = 3019898879l;
    
    /**
     * validaFaixaNumSerie accepts a control serial when it lies between this value and
     * FAIXA_CONTROLE_FIM, both ends included.
     */
    private final long FAIXA_CONTROLE_INICIO = 3221225472l;//vai de 3221225472 a 3288334335
    private final long FAIXA_CONTROLE_AUXA_FIM = 3254779903l;
    private final long FAIXA_CONTROLE_AUXB_INICIO = 3254779904l;
    private final long FAIXA_CONTROLE_AUXC_FIM = 3271557119l;
    private final long FAIXA_CONTROLE_AUXD_INICIO = 3271557120l;
    private final long FAIXA_CONTROLE_FIM = 3288334335l;//vai de 3221225472 a 3288334335
    
    /**
     * Keypads accept two disjoint inclusive ranges, A and B. A serial lying between the two ranges
     * is rejected.
     */
    private final long FAIXA_TECLADO_A_INICIO = 3489660928l;//vai de 3489660928 a 3506438143
    private final long FAIXA_TECLADO_A_FIM = 3506438143l;//vai de 3489660928 a 3506438143
    
    private final long FAIXA_TECLADO_B_INICIO = 3539992576l;//vai de 3539992576 a 3556769791
    private final long FAIXA_TECLADO_B_FIM = 3556769791l;//vai de 3539992576 a 3556769791
    
    /**
     * Inclusive range for PGM module serials, checked in validaFaixaNumSerie.
     */
    private final long FAIXA_MODULO_PGM_INICIO = 2432696320l;//vai de 2432696320 a 2449473535
    private final long FAIXA_MODULO_PGM_FIM = 2449473535l;//vai de 2432696320 a 2449473535
    
    /**
     * Type codes that retornaTipoDisp compares with the first byte of a serial's big-endian byte
     * form. Because they are constants with constant initializers, they can serve as case labels.
     */
    private final byte CODIGO_IRPET520 = (byte)0xB0;
    private final byte CODIGO_SL220 =(byte)0xB1;
    private final byte CODIGO_IRD650 = (byte)0xB2;
    private final byte CODIGO_LZ520 = (byte)0xB3;
    private final byte CODIGO_TX5 = (byte)0xC0;
    private final byte CODIGO_TX5_FIT = (byte)0xC1;
    private final byte CODIGO_SECCARE = (byte)0xC2;
    private final byte CODIGO_CR4T = (byte)0xC3;
    private final byte CODIGO_TEC220 = (byte)0xd0;
    private final byte CODIGO_TEC400 = (byte)0xd3;
    private final byte CODIGO_MODULO_PGM = (byte)0x91;
    
    /**
     * Stored by setaRX_atualizacaoDosDispositivos and read by recebeuAtualizacaoDosDispositivos.
     * No other code in this class reads it.
     */
    private boolean recebeuAtualizacao = false;
        
    public ControleAddDispositivosSemFioActive32Duo(IControleCentral controle, JPanel view) throws Exception{
        // The cast runs before the dialogs are built, so a wrong controller type fails before any
        // window is created.
        this.controle = (ControleCentralActive32Duo) controle;
        this.panelProgramarDispositivos = (PanelProgramarDispositivosActive32Duo) view;
        // Both dialogs get the central view as parent and this controller as callback. Each is
        // built once here and reused every time it is opened.
        addDispositivosSemFioActive32DuoView = new AddDispositivosSemFioActive32DuoView(this.controle.getCentralView(),this,true);
        // The general dialog starts in mode 1, the same mode that configuraTelaAddDispositivo
        // picks for SENSOR.
        addDispositivosSemFioActive32DuoView.configuraTela(1);
        addDispositivoModuloPGMDuoView = new AddDispositivoModuloPGMDuoView(this.controle.getCentralView(),this,true);
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public void configuraTelaAddDispositivo(String tipoProduto) throws Exception {
        // The kind is stored even when no branch below matches. Passing MODULOPGM here therefore
        // sets the kind without reconfiguring the general dialog.
        this.tipoProduto = tipoProduto;
        // Modes are 1 for sensor, 2 for control and 3 for keypad. The three ifs are independent,
        // and at most one of them can match.
        if(this.tipoProduto.equalsIgnoreCase("SENSOR"))addDispositivosSemFioActive32DuoView.configuraTela(1);
        if(this.tipoProduto.equalsIgnoreCase("CONTROLE"))addDispositivosSemFioActive32DuoView.configuraTela(2);
        if(this.tipoProduto.equalsIgnoreCase("TECLADO"))addDispositivosSemFioActive32DuoView.configuraTela(3);
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public void configuraTelaAddDispositivoModulosPGM(String tipoProduto) throws Exception {
        // PGM modules have their own dialog, so only the kind is recorded.
        this.tipoProduto = tipoProduto;
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public String tipoProdutoSelecionado(){
        return this.tipoProduto;
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public boolean conectadoNaCentral(){
        // Casts again because the field is typed as the interface.
        return ((ControleCentralActive32Duo)controle).centralConectada();
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public void chamaTelaAddDispositivo(String tipo,Dispositivo d) throws Exception{
        // Editing needs a selected device: with none, a warning is shown and no dialog opens. Any
        // other tipo skips the preload and just opens the dialog, and d is then ignored.
        if((d == null) && (tipo.equalsIgnoreCase("atualizar"))){
            JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
        }else{
            if(tipo.equalsIgnoreCase("atualizar")){
               // Preloads the chosen device into the dialog that matches the current kind, before
               // that dialog is shown.
               if(tipoProduto.equalsIgnoreCase("MODULOPGM"))addDispositivoModuloPGMDuoView.setaParaAtualizar(d);
               else{
                   addDispositivosSemFioActive32DuoView.setaParaAtualizar(d);
               }
            }
            // MODULOPGM opens the PGM dialog. Every other kind uses the general dialog configured
            // earlier.
            if(tipoProduto.equalsIgnoreCase("MODULOPGM"))addDispositivoModuloPGMDuoView.setVisible(true);
            else{
                addDispositivosSemFioActive32DuoView.setVisible(true);
            }
        }
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public void remover(int[] linhasSelecionadas) throws Exception{
        // An empty selection only shows a warning; nothing is removed and no page is sent.
        if(linhasSelecionadas.length == 0){
            JOptionPane.showMessageDialog(null, "Selecione um ou mais dispositivo(s) para remover!");
        }else{
            Object[] possibilidades = {"Sim","N\u00e3o"};
            int resposta = JOptionPane.showOptionDialog(null
                                                        ,"Tem certeza que deseja remover?"
                                                        ,"Remover"
                                                        ,JOptionPane.DEFAULT_OPTION
                                                        ,JOptionPane.QUESTION_MESSAGE
                                                        ,null
                                                        ,possibilidades
                                                        ,possibilidades[0]);
            // Index 0 is the Sim button. Closing the dialog returns -1, which cancels just as Não
            // does.
            if(resposta == 0){
        
                for(int i = 0;i < linhasSelecionadas.length;i++){
                  //----------------------------------------------------------------------------------------
                    if(tipoProduto.equalsIgnoreCase("SENSOR")){
                        // The table call returns the removed row's device. Its stored position
                        // identifies the memory slot to clear.
                        Dispositivo d = panelProgramarDispositivos.removeRegistroNaTabelaSensores(linhasSelecionadas[i]);
                        d.setNumSerie("4294967295");//serial padrao de nao programado 
                        // Zone 255 sends setaDispositivoNaMemoriaSensore_Controles down its
                        // clearing branch, which writes 0xFF to the zone byte and to all four
                        // serial bytes.
                        d.setZonaParticaoEndereco("255");

                        // Passing false writes only the working memory image, not the comparison
                        // copy.
                        setaDispositivoNaMemoriaSensore_Controles(d,d.getPosicaoNaMemoria(),false);
                    }//if sensor
                  //----------------------------------------------------------------------------------------
                    if(tipoProduto.equalsIgnoreCase("CONTROLE")){
                        Dispositivo d = panelProgramarDispositivos.removeRegistroNaTabelaControles(linhasSelecionadas[i]);
                        d.setNumSerie("4294967295");//serial padrao de nao programado 
                        d.setZonaParticaoEndereco("255");

                        setaDispositivoNaMemoriaSensore_Controles(d,d.getPosicaoNaMemoria(),false);
                    }//if controles    
                  //----------------------------------------------------------------------------------------
                    if(tipoProduto.equalsIgnoreCase("TECLADO")){
                         Dispositivo d = panelProgramarDispositivos.removeRegistroNaTabelaTeclados(linhasSelecionadas[i]);
                         d.setNumSerie("4294967295");//serial padrao de nao programado 
                         d.setZonaParticaoEndereco("255");

                         // Keypads are cleared in the keypad area, whose index is the position
                         // minus ULTIMO_DISP_CONTROLE.
                         setaDispositivoNaMemoriaTeclados(d,d.getPosicaoNaMemoria(),false);
                    }//if teclados
                  //----------------------------------------------------------------------------------------
                    if(tipoProduto.equalsIgnoreCase("MODULOPGM")){
                         Dispositivo d = panelProgramarDispositivos.removeRegistroNaTabelaModulosPGM(linhasSelecionadas[i]);
                         d.setNumSerie("4294967295");//serial padrao de nao programado 
                         d.setZonaParticaoEndereco("255");

                         // The PGM writer chooses to clear by looking at the serial, not the zone.
                         // The default serial set above is what makes this call a removal.
                         setaDispositivoNaMemoriaModuloPGM(d,d.getPosicaoNaMemoria(),false);
                    }//if modulos pgm
                    
                    //as linhas seguintes sobem uma posicao apos a remocao
                    for(int j = i+1;j < linhasSelecionadas.length;j++){
                        // Example: for the selection {2, 5}, after row 2 is removed the old row 5
                        // sits at index 4, so this loop turns 5 into 4 before the next pass. This
                        // adjustment holds for indices given in ascending order.
                        linhasSelecionadas[j] = linhasSelecionadas[j] - 1;
                    }
                }//for
              //----------------------------------------------------------------------------------------
                    enviaPagina();
            }//if confirmacao
        }//else
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public ArrayList<Dispositivo> retornaDispositivosDaMemoria() throws Exception{
        // Reads every slot from the memory service on each call and caches nothing, so
        // preencheProximaPosicaoLivre sees the latest writes. The list index equals the position
        // minus one: index 0 is position 1 and index 138 is position 139.
        ArrayList<Dispositivo> result = new ArrayList<Dispositivo>();
        //pegar dispositivos tipo SENSOR (e controles)
        int ultimoIndex = 0;
        // Sensors and controls share one memory area, addressed directly by positions 1 to 131.
        for(int i = 1;i <= ULTIMO_DISP_CONTROLE;i++){
            Dispositivo disp = new Dispositivo();
            
            disp.setNumSerie(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumeroDeSerialSensoresSemFioEControles(i).replace("\u00ff", ""));
            // The type label is taken from the serial's leading byte; see retornaTipoDisp.
            disp.setTipo(retornaTipoDisp(disp.getNumSerie()));
            disp.setZonaParticaoEndereco(ServiceLocator.getActive32DuoAcessoMemoriaService().getZonaSensoresSemFioEUserControles(i).replace("\u00ff", ""));
            //valores provisorios
            disp.setEstado("?");
            // The memory image holds only the serial and the zone, so the other fields are filled
            // with "?".
            disp.setVersao("?");
            disp.setDescricao("?");
            disp.setUltimaTransmissao("?");
            disp.setBat_baixa("?");
            disp.setSinal("?");
            disp.setAC("?");
            // The position is the loop counter itself, from 1 to 131.
            disp.setPosicaoNaMemoria(i);
            result.add(disp);
            // Ends at 131 after a full pass, which is the value the keypad block checks for.
            ultimoIndex = i;
        }//for()
    //===============================================================================================================================================================================
        //pegar dispositivos tipo TECLADO
        if(ultimoIndex == ULTIMO_DISP_CONTROLE){
             // i runs from 131 to 134. The keypad service index i+1-131 runs from 1 to 4, and the
             // stored position i+1 runs from 132 to 135.
             for(int i = ultimoIndex;i < ULTIMO_DISP_TECLADO;i++){
                Dispositivo disp = new Dispositivo();
                disp.setNumSerie(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumeroDeSerialTecladosSemFio(i+1-ULTIMO_DISP_CONTROLE).replace("\u00ff", ""));
                disp.setTipo(retornaTipoDisp(disp.getNumSerie()));
                disp.setZonaParticaoEndereco(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumEnderecoTecladosSemFio(i+1-ULTIMO_DISP_CONTROLE).replace("\u00ff", ""));
                //valores provisorios
                disp.setEstado("?");
                disp.setVersao("?");
                disp.setDescricao("?");
                disp.setUltimaTransmissao("?");
                disp.setBat_baixa("?");
                disp.setSinal("?");
                disp.setAC("?");
                disp.setPosicaoNaMemoria(i+1);
                result.add(disp); 

                ultimoIndex = i;
            }//for(
            // The loop leaves ultimoIndex at 134. This increment brings it to 135, which equals
            // ULTIMO_DISP_TECLADO and lets the PGM block run.
            ultimoIndex++;
        }//if()
    //===============================================================================================================================================================================
        //pegar dispositivos tipo MODULO PGM
        if(ultimoIndex == ULTIMO_DISP_TECLADO){
            // i runs from 135 to 138, giving module indices 1 to 4 and positions 136 to 139, for
            // 139 entries in all.
            for(int i = ultimoIndex;i < ULTIMO_DISP_MODULOPGM;i++){
              Dispositivo disp = new Dispositivo();
              disp.setNumSerie(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumeroDeSerialDispositivoModulosPGMDuo(i+1-ULTIMO_DISP_TECLADO).replace("\u00ff", ""));
              disp.setTipo(retornaTipoDisp(disp.getNumSerie()));
              disp.setZonaParticaoEndereco(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumEnderecoPGMDuo(i+1-ULTIMO_DISP_TECLADO).replace("\u00ff", ""));
              //valores provisorios
              disp.setEstado("?");
              disp.setVersao("?");
              disp.setDescricao("?");
              disp.setUltimaTransmissao("?");
              disp.setBat_baixa("?");
              disp.setSinal("?");
              disp.setAC("?");
              disp.setPosicaoNaMemoria(i+1);
              result.add(disp);
            }//for
        }//if()

      return result;
    }//retornaDispositivosDaMemoria
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public boolean insere(Dispositivo d) throws Exception{//false se serial invalido ou numero maximo de dispositivos na memoria atingido
        // Returns false for an out-of-range serial or when no usable free slot is found. In both
        // cases a message is shown and nothing is written.
        boolean sucesso = true;
        
        // The range check runs before the free-slot search. A serial that is not a number throws
        // NumberFormatException out of this method from that check.
        if(validaFaixaNumSerie(d.getNumSerie())){
            // Also stamps the found position and the "?" status fields onto d itself. A position
            // of 0 means no free slot was found from the kind's start index onward.
            int posicaoNaMemoria = preencheProximaPosicaoLivre(d).getPosicaoNaMemoria();
            
            if(tipoProduto.equalsIgnoreCase("SENSOR")){
               // A position of 0 is reported as the maximum reached. So is a position past 32,
               // which the sensor search can return because it runs on into the control area once
               // the first 32 slots are full.
               if(posicaoNaMemoria != 0 && posicaoNaMemoria <= ULTIMO_DISP_SENSOR){
                    // The sensor zone must be numeric here. The zone name read from memory becomes
                    // the description shown in the table.
                    d.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaZona(Integer.parseInt(d.getZonaParticaoEndereco())));
                    // The order is table, then memory, then send, so the page sent by enviaPagina
                    // already contains the new slot.
                    panelProgramarDispositivos.insereRegistroNatabelaSensores(d);
                    setaDispositivoNaMemoriaSensore_Controles(d,posicaoNaMemoria,false);   
                    enviaPagina();
                    panelProgramarDispositivos.posicionaScrollSensoresNoFinal();
               }else{
                   JOptionPane.showMessageDialog(null, "Atingido o m\u00e1ximo de dispositivos apreendidos!");
                   sucesso = false;
               }
            }//if(sensor)
        //=======================================================================================================================================================
            if(tipoProduto.equalsIgnoreCase("CONTROLE")){
                // Controls must land in positions 33 to 131. A free keypad or PGM slot returned by
                // the search fails this check.
                if(posicaoNaMemoria != 0 && posicaoNaMemoria > ULTIMO_DISP_SENSOR && posicaoNaMemoria <= ULTIMO_DISP_CONTROLE){
                    // "Mestre" takes the master user's name. Any other value must parse as a user
                    // number.
                    if(d.getZonaParticaoEndereco().equalsIgnoreCase("Mestre"))d.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuarioMestre());
                    else{
                        d.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuario(Integer.parseInt(d.getZonaParticaoEndereco())));
                    }
                    panelProgramarDispositivos.insereRegistroNatabelaControles(d);
                    setaDispositivoNaMemoriaSensore_Controles(d,posicaoNaMemoria,false);  
                    enviaPagina();
                    panelProgramarDispositivos.posicionaScrollControlesNoFinal();
                }else{
                    JOptionPane.showMessageDialog(null, "Atingido o m\u00e1ximo de dispositivos apreendidos!");
                    sucesso = false;
                }
            }//if(controle)
        //=======================================================================================================================================================
            if(tipoProduto.equalsIgnoreCase("TECLADO")){
                // Unlike the other kinds, keypads get no description from memory.
                if(posicaoNaMemoria != 0 && posicaoNaMemoria > ULTIMO_DISP_CONTROLE && posicaoNaMemoria <= ULTIMO_DISP_TECLADO){
                    panelProgramarDispositivos.insereRegistroNatabelaTeclados(d);
                    setaDispositivoNaMemoriaTeclados(d,posicaoNaMemoria,false);
                    enviaPagina();
                }else{
                    JOptionPane.showMessageDialog(null, "Atingido o m\u00e1ximo de dispositivos apreendidos!");
                    sucesso = false;
                }
            }//if(teclado)
        //=======================================================================================================================================================
            if(tipoProduto.equalsIgnoreCase("MODULOPGM")){
               // PGM modules must land in positions 136 to 139. The zone field holds the module
               // address used to look up its name.
               if(posicaoNaMemoria != 0 && posicaoNaMemoria > ULTIMO_DISP_TECLADO && posicaoNaMemoria <= ULTIMO_DISP_MODULOPGM){
                   d.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomePGM(Integer.parseInt(d.getZonaParticaoEndereco())));
                   panelProgramarDispositivos.insereRegistroNatabelaModulosPGM(d);
                   setaDispositivoNaMemoriaModuloPGM(d,posicaoNaMemoria,false);
                   enviaPagina();
               }else{
                   JOptionPane.showMessageDialog(null, "Atingido o m\u00e1ximo de dispositivos apreendidos!");
                   sucesso = false;
               }
            }//modulos PGM
        }else{//if validaFaixaNumSerie
           // The range test failed for the current kind, so no slot is searched and nothing is
           // written.
           JOptionPane.showMessageDialog(null, "N\u00famero serial inv\u00e1lido! Verifique a digita\u00e7\u00e3o."); 
           sucesso = false;
        }
        // Runs on every path, failures included, so the panel's counts are refreshed after each
        // attempt.
        atualizaContagemDispositivos();
        return sucesso;
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    private Dispositivo preencheProximaPosicaoLivre(Dispositivo d) throws Exception{//e retorna essa posicao
       // Full 139-entry snapshot, where index i corresponds to position i+1.
       ArrayList<Dispositivo> lista = retornaDispositivosDaMemoria();
       // Reset to 0 first, so a search that finds no free slot returns 0 rather than a stale
       // position.
       d.setPosicaoNaMemoria(0);
       
       // Start index per kind: 0 for SENSOR or any unmatched kind, 32 for CONTROLE, 131 for
       // TECLADO and 135 for MODULOPGM. Example: CONTROLE starts at index 32, which is position
       // 33.
       int posicaoParaBusca = 0;
       
       if(tipoProduto.equalsIgnoreCase("CONTROLE")) posicaoParaBusca = ULTIMO_DISP_SENSOR;
       if(tipoProduto.equalsIgnoreCase("TECLADO")) posicaoParaBusca = ULTIMO_DISP_CONTROLE;
       if(tipoProduto.equalsIgnoreCase("MODULOPGM")) posicaoParaBusca = ULTIMO_DISP_TECLADO;       

               // Scans to the end of the whole list, not just the kind's own block, so it takes
               // the first free slot at or after the start wherever that slot lies.
               for(int i = posicaoParaBusca;i < lista.size();i++){
                // A slot counts as free only when its serial reads exactly 4294967295, the value
                // remover writes for a slot that is not programmed.
                if(lista.get(i).getNumSerie().equalsIgnoreCase("4294967295")){
                     int temp = i+1;
                     // The placeholders are applied only when a free slot is found; otherwise d
                     // keeps its fields and position 0.
                     d.setEstado("?");
                     d.setVersao("?");
                     d.setDescricao("?");
                     d.setUltimaTransmissao("?");
                     d.setBat_baixa("?");
                     d.setSinal("?");
                     d.setAC("?");

                     d.setPosicaoNaMemoria(temp);
                     // The break keeps the lowest free index.
                     break;
                 } 
               }//for

            return d;
        }//preencheProximaPosicaoLivre
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void atualiza(Dispositivo dispParaAtualizar,Dispositivo novosDados) throws Exception{
       // Position and old serial are read before anything changes. The position stays the slot to
       // write, and the old serial is the key used to find the table row.
       int posNaMemoria = dispParaAtualizar.getPosicaoNaMemoria(); 
       String numSerieAnterior = dispParaAtualizar.getNumSerie();
       
       // aux is the same object as dispParaAtualizar, not a copy. The caller's device is changed
       // in place and is later put into the central's list.
       Dispositivo aux = dispParaAtualizar;
       
       // Only the zone and the serial are taken from novosDados; the existing device keeps its
       // other fields.
       aux.setZonaParticaoEndereco(novosDados.getZonaParticaoEndereco());
       aux.setNumSerie(novosDados.getNumSerie());

       if(tipoProduto.equalsIgnoreCase("SENSOR")){
           aux.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaZona(Integer.parseInt(aux.getZonaParticaoEndereco())));
           // The row is located by numSerieAnterior, the serial the row still shows.
           panelProgramarDispositivos.atualizaRegistroNaTabelaSensores(panelProgramarDispositivos.retornaLinhaDispositivoNaTabelaSensore(numSerieAnterior),aux);
           setaDispositivoNaMemoriaSensore_Controles(aux,posNaMemoria,false);
       }

       if(tipoProduto.equalsIgnoreCase("CONTROLE")){
        
          // Both branches update the same row. They differ only in where the description comes
          // from.
          if(aux.getZonaParticaoEndereco().equalsIgnoreCase("Mestre")){
              aux.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuarioMestre());
              panelProgramarDispositivos.atualizaRegistroNaTabelaControles(panelProgramarDispositivos.retornaLinhaDispositivoNaTabelaControles(numSerieAnterior),aux);
          }
          else{
              aux.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuario(Integer.parseInt(aux.getZonaParticaoEndereco())));
              panelProgramarDispositivos.atualizaRegistroNaTabelaControles(panelProgramarDispositivos.retornaLinhaDispositivoNaTabelaControles(numSerieAnterior),aux);
          }
       
           
           setaDispositivoNaMemoriaSensore_Controles(aux,posNaMemoria,false);
       }

       if(tipoProduto.equalsIgnoreCase("TECLADO")){
           // Keypad descriptions are left as they were.
           panelProgramarDispositivos.atualizaRegistroNaTabelaTeclados(panelProgramarDispositivos.retornaLinhaDispositivoNaTabelaTeclados(numSerieAnterior),aux);
           setaDispositivoNaMemoriaTeclados(aux,posNaMemoria,false);
       }

       if(tipoProduto.equalsIgnoreCase("MODULOPGM")){
           aux.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomePGM(Integer.parseInt(aux.getZonaParticaoEndereco())));
           panelProgramarDispositivos.atualizaRegistroNaTabelaModuloPGM(panelProgramarDispositivos.retornaLinhaDispositivoNaTabelaModulosPGM(numSerieAnterior),aux);
           setaDispositivoNaMemoriaModuloPGM(aux,posNaMemoria,false);
       }
       
       // A single send follows whichever branch ran. With an unmatched kind nothing is changed,
       // but a page is still sent.
       enviaPagina();
    }//atualiza
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public void setaDispositivoNaMemoriaSensore_Controles(Dispositivo d,int posicaoNaMemoria,boolean rxDadosDaAtualizacao) throws Exception{
       // Any exception inside, including a failure to parse the zone or the serial, is printed and
       // logged but not rethrown. Callers carry on and still send the page.
       try{
           
            // A zone of exactly "255" selects the clearing branch. Any other value is written as a
            // programmed device.
            if(!d.getZonaParticaoEndereco().equalsIgnoreCase("255")){//dispositivo programado
                
                byte enderecoOuZona[];
                //------------------------------------------------------------------------------------------------------------------
                int auxEnderecoOuZona = 0;
                
                // "Mestre", or any value containing "?", is written as zone byte 0. Anything else
                // must parse as a decimal integer.
                if(d.getZonaParticaoEndereco().contains("Mestre") || d.getZonaParticaoEndereco().contains("?"))auxEnderecoOuZona = 0;
                else{
                    auxEnderecoOuZona = Integer.parseInt(d.getZonaParticaoEndereco());
                }//else
                
                // Example: zone 12 becomes "0c" and zone 5 becomes "05", each giving a one-byte
                // array.
                enderecoOuZona = Util.getUtil().converteHexStringToByteArray(converteParaHexDoisDigitos(auxEnderecoOuZona));
                //------------------------------------------------------------------------------------------------------------------
                ServiceLocator.getActive32DuoAcessoMemoriaService().setZonaSensoresSemFioEUserControles(posicaoNaMemoria, enderecoOuZona);
                
                // True also writes the comparison copy. Every call from this class passes false.
                if(rxDadosDaAtualizacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(posicaoNaMemoria,enderecoOuZona);
                //------------------------------------------------------------------------------------------------------------------
                byte numeroSerial[];
                //------------------------------------------------------------------------------------------------------------------
                long numeroSerialAux = Long.parseLong(d.getNumSerie());
                // The serial is parsed as decimal and written as the bytes of its even-length hex
                // form: 4294967295 becomes "ffffffff", four bytes of 0xFF. If the parse fails, the
                // zone written above stays in place and the central list is not updated.
                numeroSerial = Util.getUtil().converteHexStringToByteArray(converteParaHexPar(numeroSerialAux));
                
                //------------------------------------------------------------------------------------------------------------------
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControles(posicaoNaMemoria,numeroSerial);
                
                if(rxDadosDaAtualizacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(posicaoNaMemoria,numeroSerial);
                //------------------------------------------------------------------------------------------------------------------
            }else{//255
                    //para zerar ID de usuário 
                    byte enderecoOuZona[] = new byte[1];
                    // A cleared slot holds 0xFF in its zone byte and in all QTDE_BYTES_COD_SERIAL
                    // serial bytes.
                    enderecoOuZona[0] = (byte) 0xFF;
                    //---------------------------------------------------------------------------------------------------------
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setZonaSensoresSemFioEUserControles(posicaoNaMemoria,enderecoOuZona);
                    
                    if(rxDadosDaAtualizacao)
                        ServiceLocator.getActive32DuoAcessoMemoriaService().setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(posicaoNaMemoria,enderecoOuZona);
                    //---------------------------------------------------------------------------------------------------------
                    //para zerar numero de serial do controle/sensor
                    byte numeroSerial[] = new byte[QTDE_BYTES_COD_SERIAL];
                    for(int i = 0;i < numeroSerial.length;i++)numeroSerial[i] = (byte) 0xFF;
                    //---------------------------------------------------------------------------------------------------------
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControles(posicaoNaMemoria,numeroSerial);

                    if(rxDadosDaAtualizacao)
                        ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(posicaoNaMemoria,numeroSerial);
                    //---------------------------------------------------------------------------------------------------------
            }//else
            
            //atualiza a lista de dispositivos da central
            substituiNaListaCentral(d, posicaoNaMemoria);
            
       }catch(Exception e){
           // The failure goes to both the error stream and the log file.
           e.printStackTrace(System.err);
           new GeradorLog(e).salvarLog();
       }
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public void setaDispositivoNaMemoriaTeclados(Dispositivo d,int posicaoNaMemoria,boolean rxDadosDaAtualizacao) throws Exception{
       try{
           
            // Same rule as the sensor/control writer: zone "255" clears the slot and any other
            // value programs it.
            if(!d.getZonaParticaoEndereco().equalsIgnoreCase("255")){//dispositivo programado
                
                byte enderecoOuZona[];

                int auxEnderecoOuZona = 0;
                
                if(d.getZonaParticaoEndereco().contains("Mestre") || d.getZonaParticaoEndereco().contains("?"))auxEnderecoOuZona = 0;
                else{
                    auxEnderecoOuZona = Integer.parseInt(d.getZonaParticaoEndereco());
                }//else
                
                enderecoOuZona = Util.getUtil().converteHexStringToByteArray(converteParaHexDoisDigitos(auxEnderecoOuZona));
                    
                // Keypad memory is indexed from 1: position 133 minus ULTIMO_DISP_CONTROLE (131)
                // is keypad 2.
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoTecladosSemFio((posicaoNaMemoria-ULTIMO_DISP_CONTROLE), enderecoOuZona);
                
                if(rxDadosDaAtualizacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoTecladosSemFioNaMemoriaDeComparacao((posicaoNaMemoria-ULTIMO_DISP_CONTROLE),enderecoOuZona);
                    
                byte numeroSerial[];

                long numeroSerialAux = Long.parseLong(d.getNumSerie());
                // Uses the same decimal-to-even-hex serial encoding as the sensor/control writer.
                numeroSerial = Util.getUtil().converteHexStringToByteArray(converteParaHexPar(numeroSerialAux));
                
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialTecladosSemFio((posicaoNaMemoria-ULTIMO_DISP_CONTROLE), numeroSerial);
                
                if(rxDadosDaAtualizacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialTecladosSemFioNaMemoriaDeComparacao((posicaoNaMemoria-ULTIMO_DISP_CONTROLE), numeroSerial);
            }else{
                //para zerar o endereço do teclado
                byte enderecoOuZona[] = new byte[1];
                // A cleared keypad slot holds 0xFF in its address byte and in all four serial
                // bytes.
                enderecoOuZona[0] = (byte) 0xFF;
                
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoTecladosSemFio((posicaoNaMemoria-ULTIMO_DISP_CONTROLE), enderecoOuZona);
                
                if(rxDadosDaAtualizacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoTecladosSemFioNaMemoriaDeComparacao((posicaoNaMemoria-ULTIMO_DISP_CONTROLE), enderecoOuZona);
                
                //para zerar numero de serial do teclado
                byte numeroSerial[] = new byte[QTDE_BYTES_COD_SERIAL];
                for(int i = 0;i < numeroSerial.length;i++)numeroSerial[i] = (byte) 0xFF;
                
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialTecladosSemFio((posicaoNaMemoria-ULTIMO_DISP_CONTROLE), numeroSerial);
                
                if(rxDadosDaAtualizacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialTecladosSemFioNaMemoriaDeComparacao((posicaoNaMemoria-ULTIMO_DISP_CONTROLE), numeroSerial);
            }//else
            
            //atualiza a lista de dispositivos da central
            substituiNaListaCentral(d, posicaoNaMemoria);
       }catch(Exception e){
           e.printStackTrace(System.err);
           new GeradorLog(e).salvarLog();
       }
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public void setaDispositivoNaMemoriaModuloPGM(Dispositivo d,int posicaoNaMemoria,boolean rxDadosDaAtualizacao) throws Exception{
       try{
           
            // Unlike the other writers, this one decides on the serial: the default 4294967295
            // clears the slot whatever the zone holds.
            if(!d.getNumSerie().equalsIgnoreCase("4294967295")){//dispositivo programado
                
                byte enderecoOuZona[];
                int auxEnderecoOuZona = 0;
                
                // There is no "Mestre" or "?" handling here. The address must parse as an integer;
                // if it does not, the method logs the exception, writes nothing and skips the
                // central-list update.
                auxEnderecoOuZona = Integer.parseInt(d.getZonaParticaoEndereco());
                
                enderecoOuZona = Util.getUtil().converteHexStringToByteArray(converteParaHexDoisDigitos(auxEnderecoOuZona));
                // The module index is the position minus 135, so position 136 is module 1.
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoPGMDuo(posicaoNaMemoria-ULTIMO_DISP_TECLADO, enderecoOuZona);
                
                if(rxDadosDaAtualizacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoPGMDuoNaMemoriaDeComparacao(posicaoNaMemoria-ULTIMO_DISP_TECLADO, enderecoOuZona);
                
                //============================================================================================================= 
                byte numeroSerial[];
                
                long numeroSerialAux = Long.parseLong(d.getNumSerie());
                
                // Same decimal-to-even-hex serial encoding as the other writers.
                numeroSerial = Util.getUtil().converteHexStringToByteArray(converteParaHexPar(numeroSerialAux));
                
                //============================================================================================================= 
    
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuo(posicaoNaMemoria-ULTIMO_DISP_TECLADO, numeroSerial);
                
                if(rxDadosDaAtualizacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuoNaMemoriaDeComparacao(posicaoNaMemoria-ULTIMO_DISP_TECLADO, numeroSerial);
            }else{
                //para zerar o endereço do modulo PGM
                byte enderecoOuZona[] = new byte[1];
                // A cleared module slot holds 0xFF in its address byte and in all four serial
                // bytes.
                enderecoOuZona[0] = (byte) 0xFF;
                
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoPGMDuo(posicaoNaMemoria-ULTIMO_DISP_TECLADO, enderecoOuZona);
                
                if(rxDadosDaAtualizacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoPGMDuoNaMemoriaDeComparacao(posicaoNaMemoria-ULTIMO_DISP_TECLADO, enderecoOuZona);
                
                //para zerar numero de serial do modulo PGM
                byte numeroSerial[] = new byte[QTDE_BYTES_COD_SERIAL];
                for(int i = 0;i < numeroSerial.length;i++)numeroSerial[i] = (byte) 0xFF;
                
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuo(posicaoNaMemoria-ULTIMO_DISP_TECLADO, numeroSerial);
                
                if(rxDadosDaAtualizacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuoNaMemoriaDeComparacao(posicaoNaMemoria-ULTIMO_DISP_TECLADO, numeroSerial);
            }//else
            
            //atualiza a lista de dispositivos da central
            substituiNaListaCentral(d, posicaoNaMemoria);
       }catch(Exception e){
           e.printStackTrace(System.err);
           new GeradorLog(e).salvarLog();
       }
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    //substitui na lista da central o dispositivo que ocupa a posicao de memoria informada
    private void substituiNaListaCentral(Dispositivo d, int posicaoNaMemoria) throws Exception{
        // Works on the central's live list and replaces entries in place, so the list size never
        // changes.
        ArrayList<Dispositivo> listaCentral = controle.getCentral().getDispositivos();

        for(int i = 0;i < listaCentral.size();i++){
            // Every entry at that position is replaced, not just the first. When there is no
            // match, the device is not added.
            if(listaCentral.get(i).getPosicaoNaMemoria() == posicaoNaMemoria){
                listaCentral.set(i, d);
            }    
        }//for
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void atualizaTabelasDipsSemFio_Sensores_controles(ArrayList<Dispositivo> lista) throws Exception{
       try{
           // The true flag is passed straight to the panel's table refresh.
           panelProgramarDispositivos.atualizaTabelasDispositivos(lista,true);

           // Counts are recomputed after the tables are refilled.
           atualizaContagemDispositivos();
           
       }catch(Exception e){
           e.printStackTrace(System.err);
           new GeradorLog(e).salvarLog();
       }
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public void atualizaTodosDispositivosNaCentral(ArrayList<Dispositivo> lista){
      try{
           
           // A null argument means the central's current list is sent back as it stands.
           if(lista == null)controle.atualizaDispositivosNaCentral(controle.getCentral().getDispositivos());
           else
           controle.atualizaDispositivosNaCentral(lista);
      }catch(Exception e){  
           e.printStackTrace(System.err);
           new GeradorLog(e).salvarLog();
      }
      
    }//atualizaTodosDispositivosNaCentral
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public boolean recebeuAtualizacaoDosDispositivos(){
        return this.recebeuAtualizacao;
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void setaRX_atualizacaoDosDispositivos(boolean rx){
        // Stored only; nothing in this class acts on the flag when it changes.
        this.recebeuAtualizacao = rx;
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public boolean insere_atualizaDispositivo(Dispositivo disp, Dispositivo antigoDispositivo, boolean edicao) throws Exception{
        // Entry point from the dialogs, where edicao chooses between editing the selected device
        // and adding a new one. Returns false when validation fails, a duplicate is refused or the
        // user declines.
        boolean sucess = true;
        
        // Looked up once, by the new serial, and only within the table of the current kind.
        Dispositivo temp = verificaDispositivoJaExisteNaTabela(disp.getNumSerie());
       if(edicao){//atualiza(com seleção anterior)
           // Editing checks the range here because atualiza does not. Adding relies on the check
           // inside insere.
           if(!validaFaixaNumSerie(disp.getNumSerie())){
               JOptionPane.showMessageDialog(null, "N\u00famero serial inv\u00e1lido! Verifique a digita\u00e7\u00e3o.");
               sucess = false;
           }else if(temp != null){
               // The entry is a duplicate only when the found serial differs from the serial of
               // the device being edited. Keeping a device's own serial passes.
               if(disp.getNumSerie().equalsIgnoreCase(temp.getNumSerie()) && !disp.getNumSerie().equalsIgnoreCase(antigoDispositivo.getNumSerie())){
                   JOptionPane.showMessageDialog(null, "Serial informada j\u00e1 cadastrada! Verifique.");
                   sucess = false;
               }else atualiza(antigoDispositivo,disp);
           }else atualiza(antigoDispositivo,disp);
       }else{//insercao: verificando se existe a entrada
           // When the serial being added is already in the table, the user is offered an update of
           // that entry instead of a new slot.
           if(temp != null){
              Object[] possibilidades = {"Sim","N\u00e3o"};
              int resposta = JOptionPane.showOptionDialog(null
                                                  ,"Dispositivo j\u00e1 existente! Deseja atualizar?"
                                                  ,"Atualizar"
                                                  ,JOptionPane.DEFAULT_OPTION
                                                  ,JOptionPane.QUESTION_MESSAGE
                                                  ,null
                                                  ,possibilidades
                                                  ,possibilidades[0]);
              if(resposta == 0){
                  // Updates the existing device with the zone and serial from disp, without the
                  // range check that insere would apply.
                  atualiza(temp,disp);
              }else sucess = false;
          }else{
              // Only serials not yet in the table reach insere, which runs the range check and the
              // free-slot search.
              sucess = insere(disp);
          }
       }//else
       
       return sucess;
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    private boolean validaFaixaNumSerie(String numSerie){
        boolean res = false;
        
        // Non-numeric text throws NumberFormatException, which is not caught here.
        long num = Long.parseLong(numSerie);
        
        // Ranges include both ends. An unknown kind leaves res false, so every serial is rejected.
        if(tipoProduto.equalsIgnoreCase("SENSOR")){
           if(num >= FAIXA_SENSOR_INICIO && num <= FAIXA_SENSOR_FIM)res = true; 
        }
        else{
                if(tipoProduto.equalsIgnoreCase("CONTROLE")){
                     if(num >= FAIXA_CONTROLE_INICIO && num <= FAIXA_CONTROLE_FIM)res = true; 
                }
                else{
                        if(tipoProduto.equalsIgnoreCase("TECLADO")){
                             // A keypad serial passes when it falls in either range.
                             if((num >= FAIXA_TECLADO_A_INICIO && num <= FAIXA_TECLADO_A_FIM)
                                 || 
                               (num >= FAIXA_TECLADO_B_INICIO && num <= FAIXA_TECLADO_B_FIM))res = true; 
                        }
                        else{
                                if(tipoProduto.equalsIgnoreCase("MODULOPGM")){
                                     if(num >= FAIXA_MODULO_PGM_INICIO && num <= FAIXA_MODULO_PGM_FIM)res = true; 
                                }
                        }//else_Modulo PGM
                }//else_Teclado
        }//else_Controle
    
        return res;
    }//validaFaixaNumSerie
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public Dispositivo verificaDispositivoJaExisteNaTabela(String num) throws Exception{
       Dispositivo result = null;
       // Reads what the panel's table shows for the current kind, not the memory image.
       ArrayList<Dispositivo> dispositivos = panelProgramarDispositivos.itensNaTabela(tipoProduto);
       
       for(int i = 0;i < dispositivos.size();i++){
           Dispositivo auxDisp = dispositivos.get(i);
           // The comparison ignores case and the first match wins; null is returned when no row
           // matches.
           if(auxDisp.getNumSerie().equalsIgnoreCase(num)){
             result = auxDisp;break;
           }
       }//for
       
       return result;
    }//verificaDispositivoJaExisteNaTabela
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public Dispositivo verificaDispositivoJaProgramadoComNumDaPGMduoSelecionado(String numEnderecoPGM) throws Exception{
       Dispositivo result = null;
       
       String retornaTresCasasUnitaria = numEnderecoPGM;
       
       // A one-character address is padded to two: "3" becomes "03". Longer values are compared as
       // given.
       if(numEnderecoPGM.length() == 1)retornaTresCasasUnitaria = "0"+retornaTresCasasUnitaria;
       
       ArrayList<Dispositivo> dispositivos = panelProgramarDispositivos.itensNaTabela(tipoProduto);
       
       for(int i = 0;i < dispositivos.size();i++){
           Dispositivo auxDisp = dispositivos.get(i);
           // Compared against each row's zone/address field in the current kind's table.
           if(auxDisp.getZonaParticaoEndereco().equalsIgnoreCase(retornaTresCasasUnitaria)){
             result = auxDisp;break;
           }
       }//for
       
       return result;
    }//verificaDispositivoJaProgramadoComNumDaPGMduoSelecionado
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public void pedirStatusDispositivos(){
        try{
           // Failures are only logged; the caller gets no signal.
           controle.receberStatusDispositivos();
        }catch(Exception e){
           e.printStackTrace(System.err);   
           new GeradorLog(e).salvarLog();
        }//catch
    }//pedirStatusDispositivos
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public ArrayList<Dispositivo> retornaDispositivosAtualizados() throws Exception{
       // Returns the central's list itself, the same list that substituiNaListaCentral edits.
       return controle.getCentral().getDispositivos();
    }
    //----------------------------------------------------------------------------------------------------------------------------------------------------
    public void limpaDispositivosNaCentral() throws Exception{
       controle.getCentral().setDispositivos(null);
    
    }//limpaDispositivosNaCentral
    //----------------------------------------------------------------------------------------------------------------------------------------------------

    private String converteParaHexDoisDigitos(int num) {
        // Pads only to two digits: 5 gives "05" and 255 gives "ff". Values above 255 give three or
        // more digits.
        String res = Integer.toHexString(num);

        if (res.length() == 1) {
            res = "0" + res;
        }//if 

        return res;
    }

    private String converteParaHexPar(long num) {
        // Pads to an even length so the hex text splits cleanly into bytes: 4095 gives "fff",
        // which is padded to "0fff".
        String res = Long.toHexString(num);

        if (res.length() % 2 != 0) {
            res = "0" + res;
        }//if 

        return res;
    }
    
    @Override
    public String retornaTipoDisp(String numeroSerial) throws Exception{
       String tipo = "";
       
       // Parsed as decimal, so non-numeric text throws here.
       long num = Long.parseLong(numeroSerial);
       
       // The serial becomes big-endian bytes, so serial[0] is the highest byte of its minimal
       // even-length hex form.
       byte serial[] = Util.getUtil().converteHexStringToByteArray(converteParaHexPar(num));
       
       // Example: 4294967295, the unprogrammed value, has first byte 0xFF, which matches no case
       // and yields "?". So does 0, whose form "00" gives the byte 0x00.
       switch(serial[0]){
           case CODIGO_IRPET520:
               tipo = "IRPET-520 DUO";
           break;

           case CODIGO_IRD650:
               tipo = "IRD-650 DUO";
           break;

           case CODIGO_SL220:
               tipo = "SL-220 DUO";
           break;

           case CODIGO_LZ520:
               tipo = "LZ-520 DUO";
           break;
                           
           case CODIGO_TX5:
                tipo = "TX-5 DUO";
           break; 

           case CODIGO_TX5_FIT:
                tipo = "TX-5 DUO FIT";
           break;  

           case CODIGO_CR4T:
                tipo = "CR 4T DUO";
           break;
           
           case CODIGO_SECCARE:
             tipo = "Sec Care";
           break;

           case CODIGO_TEC220:
                    tipo = "TEC-220 DUO";
           break; 

           case CODIGO_TEC400:
                    tipo = "TEC-400 DUO";
           break;

           case CODIGO_MODULO_PGM:
                tipo = "M\u00f3dulo PGM Duo";
           break;

           default:
                tipo = "?";
       }//sw
       
       return tipo;
    }//retornaTipoDisp
    
    @Override
    public void limparSelecaoTabelas(){
       try{
           // Failures are written both to GeradorLog and to java.util.logging.
           panelProgramarDispositivos.limparSelecao();
       }catch(Exception e){
           new GeradorLog(e).salvarLog();
           Logger.getLogger(ControleAddDispositivosSemFioActive32Duo.class.getName()).log(Level.SEVERE, null, e);
       }
    }
    //------------------------------------------------------------------------------------------------------------------------
    //Métodos para leitura do serial de um dispositivo na central. 
    @Override
    public void setaNumSerieCapturado(String numSerie) throws Exception{
           // Hands a serial read from the central to the dialog that matches the current kind.
           if(tipoProduto.equalsIgnoreCase("MODULOPGM"))addDispositivoModuloPGMDuoView.setaNumSerieCapturado(numSerie);
           else{
               addDispositivosSemFioActive32DuoView.setaNumSerieCapturado(numSerie);
           }
    }
    //------------------------------------------------------------------------------------------------------------------------
    @Override
    public void avisaNaoAchadoNumSerie() throws Exception{
           // Tells the dialog that matches the current kind that no serial was found.
           if(tipoProduto.equalsIgnoreCase("MODULOPGM"))addDispositivoModuloPGMDuoView.avisaNaoEncontadoDispositivo();
           else{
               addDispositivosSemFioActive32DuoView.avisaNaoEncontadoDispositivo();
           }
    }
    //------------------------------------------------------------------------------------------------------------------------
    @Override
    public void solicitaComandoParaBuscarNumSerie() throws Exception{
        /*
               | TIPO   |   Codigo
   
         0x00 = CONTROLE
         0x01 = SENSOR
         0x02 = MODULO PGM
            
        */
        
        switch(tipoProduto){
            // Keypads have no case, so nothing is requested for TECLADO. A null kind makes the
            // switch throw NullPointerException.
            case "CONTROLE":
                controle.solicitaNumSerieDispositivo(0);
            break;
            case "SENSOR":
               controle.solicitaNumSerieDispositivo(1);
            break;
            case "MODULOPGM":
                controle.solicitaNumSerieDispositivo(2);
            break;
        }//sw
    }
    //------------------------------------------------------------------------------------------------------------------------
    @Override
    public void iniciaEnvioKeepAlive() throws Exception{
       // Delegated entirely to the central controller.
       controle.iniciaKeepAlive();
    }
    //------------------------------------------------------------------------------------------------------------------------
    public void avisoSelecaoUnica(){
        JOptionPane.showMessageDialog(null, "Para editar selecione apenas um dispositivo!");
    }//avisoSelecaoUnica
    //-------------------------------------------------------------------------------------------------------------------------------
    public void enviaPagina(){
        try{
          // Failures are printed and logged but not rethrown, so insere can still return true
          // after a failed send.
          controle.enviarProgramacao(TAMANHO_PAGINA);
        }catch(Exception e){
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }//enviaPagina
    //-------------------------------------------------------------------------------------------------------------------------------------------------
    public void atualizaContagemDispositivos() throws Exception{
      panelProgramarDispositivos.atualizaContagemDispositivos();
    }//atualizaContagemDispositivos
    //-------------------------------------------------------------------------------------------------------------------------------------------------
    public void habilitaBotoesDeControles(boolean habilita) throws Exception{
        panelProgramarDispositivos.habilitarBotoes(habilita);
    }
    //-------------------------------------------------------------------------------------------------------------------------------------------------
     @Override
     public int getNumeroMaximoDispositivos() {
        // 139, the last PGM position and the size of the full slot list.
        return NUM_MAX_DISPOSITIVOS;
    }
}
