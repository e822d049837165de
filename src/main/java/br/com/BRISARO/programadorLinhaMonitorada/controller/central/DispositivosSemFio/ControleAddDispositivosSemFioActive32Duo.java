/*
 * Manages wireless devices in the device-programming screen: sensors, remote controls, keypads and
 * PGM modules. A product type string, set through configuraTelaAddDispositivo, picks the branch
 * taken by nearly every method. All devices share one 1-based position space of 139 slots: 1–32
 * sensors, 33–131 controls, 132–135 keypads and 136–139 PGM modules. A slot holding serial
 * 4294967295 is free. Inserting validates the serial range, finds the first free slot from a fresh
 * read of memory, then updates the table, the memory service and the central's cached list before
 * sending the programming. Editing and removing follow the same path, and removing writes the
 * free-slot marker back.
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
 * Holds no device data of its own beyond the selected type and the reception flag. Device rows
 * live in panelProgramar, the memory image lives behind ServiceLocator, and the live list lives in
 * the central object.
 */
public class ControleAddDispositivosSemFioActive32Duo implements IControleAddDispositivosSemFio{

    /**
     * Always holds a ControleCentralActive32Duo, because the constructor casts the argument before
     * storing it.
     */
    private final IControleCentral controleCentral;
    private final AddDispositivosSemFioActive32DuoView view;
    /**
     * Stays null until configuraTelaAddDispositivoModulosPGM runs, and each of its calls replaces
     * it with a new dialog. Every method that uses it checks for type MODULOPGM first, so that
     * type must be set through that method.
     */
    private AddDispositivoModuloPGMDuoView viewModuloPgm;
    private final PanelProgramarDispositivosActive32Duo panelProgramar;

    /**
     * Every branch compares this value with equalsIgnoreCase, so it must be set before insere,
     * remover, atualiza or the range check run; while it is null those calls throw
     * NullPointerException.
     */
    private String tipoProduto;

    public final int COLUNA_ID_SENSORES = 9;
    public final int COLUNA_ID_CONTROLES = 8;
    public final int COLUNA_ID_TECLADOS = 9;
    public final int COLUNA_ID_MODULOPGM = 8;
    
    public final int QTDE_BYTES_COD_SERIAL = 4;

    /**
     * Section boundaries are inclusive last positions: controls end at 32 + 99 = 131, keypads at
     * 131 + 4 = 135, and PGM modules at 135 + 4 = 139.
     */
    public final static int ULTIMO_DISP_SENSOR = 32;
    public final static int QTDE_DISP_CONTROLES = 99;
    public final static int ULTIMO_DISP_CONTROLE = ULTIMO_DISP_SENSOR + QTDE_DISP_CONTROLES;
    public final static int QTDE_DISP_TECLADOS = 4;
    public final static int ULTIMO_DISP_TECLADO = ULTIMO_DISP_CONTROLE + QTDE_DISP_TECLADOS;
    public final static int QTDE_DISP_MODULOPGM = 4;
    public final static int ULTIMO_DISP_MODULOPGM = ULTIMO_DISP_TECLADO + QTDE_DISP_MODULOPGM ;

    /**
     * The highest position is also the total slot count, because positions start at 1 and the
     * sections leave no gaps.
     */
    public final static int NUM_MAX_DISPOSITIVOS = ULTIMO_DISP_MODULOPGM;

    private final byte tamanhoCabecalho = 8;

    /**
     * Serial ranges are inclusive and compared as long values, so serials above Integer.MAX_VALUE,
     * such as 0xB0000000, stay positive.
     */
    private final long inicioFaixaSensor = 0xB0000000L;
    private final long fimFaixaSensor = 0xB6FFFFFFL;
    private final long inicioFaixaControle = 0xC0000000L;
    /**
     * Only inicioFaixaControle and fimFaixaControleC take part in the control check below, so
     * controls accept everything from 0xC0000000 through 0xC3FFFFFF.
     */
    private final long fimFaixaControleA = 0xC1FFFFFFL;
    private final long inicioFaixaControleB = 0xC2000000L;
    private final long fimFaixaControleB = 0xC2FFFFFFL;
    private final long inicioFaixaControleC = 0xC3000000L;
    private final long fimFaixaControleC = 0xC3FFFFFFL;
    /**
     * Range A already spans D0000000 through D6FFFFFF, so the keypad check accepts that whole span
     * whatever ranges B and C hold.
     */
    private final long inicioFaixaTecladoA = 0xD0000000L;
    private final long fimFaixaTecladoA = 0xD6FFFFFFL;
    private final long inicioFaixaTecladoB = 0xD3000000L;
    private final long fimFaixaTecladoB = 0xD6FFFFFFL;
    private final long inicioFaixaTecladoC = 0xD6000001L;
    private final long fimFaixaTecladoC = 0xD6FFFFFFL;
    private final long inicioFaixaModuloPgm = 0x91000000L;
    private final long fimFaixaModuloPgm = 0x91FFFFFFL;

    /**
     * Java bytes are signed, so the hex value in each trailing comment is stored as its
     * two's-complement value, 0xB0 = 176 − 256 = −80. These fields are constant variables, which
     * is what lets retornaTipoDisp use them as switch case labels.
     */
    private final byte codigoIrpet520Duo = -80; //B0
    private final byte codigoSl220Duo = -79; //B1
    private final byte codigoIrd650Duo = -78; //B2
    private final byte codigoLz520Duo = -77; //B3
    private final byte codigoSl320Duo = -76; //B4
    private final byte codigoDse830iDuo = -75; //B5
    private final byte codigoShcDuo = -74; //B6
    
    private final byte codigoTx5Duo = -64; //C0
    private final byte codigoTx5DuoFit = -63; //C1
    private final byte codigoSecCare = -62; //C2
    private final byte codigoCr4tDuo = -61; //C3
    
    private final byte codigoTec220Duo = -48; //D0
    private final byte codigoTec400Duo = -45; //D3
    private final byte codigoTec510Duo = -42; //D6
    
    private final byte codigoModuloPgmDuo = -111; //91

    // Indica se a lista atualizada de dispositivos foi recebida
    private boolean atualizacaoRecebida = false;

    /**
     * Construtor
     * @param controle
     * @param pnl
     * @throws java.lang.Exception
     */
    public ControleAddDispositivosSemFioActive32Duo(IControleCentral controle, JPanel pnl) throws Exception {
        super();
        // A controller or panel of any other class fails here with ClassCastException, before the
        // dialog is built.
        controleCentral = (ControleCentralActive32Duo) controle;
        panelProgramar = (PanelProgramarDispositivosActive32Duo) pnl;
        // The dialog gets this controller as its callback, so its buttons come back into
        // insere_atualizaDispositivo, setaNumSerieCapturado and the other methods below.
        view = new AddDispositivosSemFioActive32DuoView(controleCentral.getCentralView(), this, true);
        view.configuraTela(1,false); // configura tela de endereço do sensor

    }

    public void configuraTelaAddDispositivo(String tipo, boolean acao) throws Exception {
        // Only the four exact names, ignoring case, change the screen; any other value is still
        // stored and later matches no branch.
        tipoProduto = tipo;
        if(tipoProduto.equalsIgnoreCase("SENSOR"))
            view.configuraTela(1,acao); // configura tela de endereço do sensor
        if(tipoProduto.equalsIgnoreCase("CONTROLE"))
            view.configuraTela(2,acao); // configura tela de usuario do controle
        if(tipoProduto.equalsIgnoreCase("TECLADO"))
            view.configuraTela(3,acao); // configura tela de endereço do teclado
        // PGM modules use their own dialog rather than a mode of the shared view.
        if(tipoProduto.equalsIgnoreCase("MODULOPGM"))
            configuraTelaAddDispositivoModulosPGM(tipo,acao);
    }

    public void configuraTelaAddDispositivoModulosPGM(String tipo, boolean acao) throws Exception {
        tipoProduto = tipo;
        // A new dialog is built on every call, so any earlier viewModuloPgm is dropped.
        viewModuloPgm = new AddDispositivoModuloPGMDuoView(controleCentral.getCentralView(), this, true, acao);
    }

    @Override
    public String tipoProdutoSelecionado() {
        return tipoProduto;
    }

    public boolean conectadoNaCentral() {
        // Only reports the central's connection state and changes nothing here.
        return ((ControleCentralActive32Duo) controleCentral).centralConectada();
    }

    public void chamaTelaAddDispositivo(String acao, Dispositivo disp) throws Exception {

        // Editing needs a selected device; adding accepts null because the dialog then starts
        // empty.
        if(disp == null && acao.equalsIgnoreCase("atualizar")){
            JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
        }
        else{
            // For an edit, the dialog is filled from disp before it is shown; for any other action
            // it is shown as it is.
            if(acao.equalsIgnoreCase("atualizar")){
                if(tipoProduto.equalsIgnoreCase("MODULOPGM"))
                    viewModuloPgm.setaParaAtualizar(disp);
                else
                    view.setaParaAtualizar(disp);
            }
            // With type MODULOPGM, viewModuloPgm must already exist or this line throws
            // NullPointerException.
            if(tipoProduto.equalsIgnoreCase("MODULOPGM"))
                viewModuloPgm.setVisible(true);
            else
                view.setVisible(true);
        }
    }

    public void remover(int[] linhas) throws Exception {
        // An empty selection only shows a message and writes nothing.
        if(linhas.length == 0){
            JOptionPane.showMessageDialog(null, "Selecione um ou mais dispositivo(s) para remover!");
        }
        else{
            // showOptionDialog returns the index of the chosen button, so "Sim" at index 0 equals
            // OK_OPTION (0). "Não" returns 1 and closing the dialog returns −1, and neither
            // removes anything.
            Object[] options = { "Sim", "Não" };
            int selected = JOptionPane.showOptionDialog(null, "Tem certeza que deseja remover?", "Remover",
             JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
             null, options, options[0]);

            Dispositivo dispositivo;

    	    if (selected == JOptionPane.OK_OPTION) {
                for (int i = 0; i < linhas.length; i++) {

                    if(tipoProduto.equalsIgnoreCase("SENSOR")){
                        // The device comes from the table row, and its stored position says which
                        // memory slot to clear.
                        dispositivo = panelProgramar.removeRegistroNaTabelaSensores(linhas[i]);
                        // seta as informações do dispositivo para exclui-lo
                        dispositivo.setNumSerie("4294967295");
                        dispositivo.setZonaParticaoEndereco("255");
                        // false leaves the comparison memory unchanged and updates only the
                        // working data and the central's list.
                        setaDispositivoNaMemoriaSensore_Controles(dispositivo,dispositivo.getPosicaoNaMemoria(), false);
                    }
                    if(tipoProduto.equalsIgnoreCase("CONTROLE")){
                        dispositivo = panelProgramar.removeRegistroNaTabelaControles(linhas[i]);
                        // seta as informações do dispositivo para exclui-lo
                        dispositivo.setNumSerie("4294967295");
                        dispositivo.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaSensore_Controles(dispositivo,dispositivo.getPosicaoNaMemoria(), false);
                    }
                    if(tipoProduto.equalsIgnoreCase("TECLADO")){
                        dispositivo = panelProgramar.removeRegistroNaTabelaTeclados(linhas[i]);
                        // seta as informações do dispositivo para exclui-lo
                        dispositivo.setNumSerie("4294967295");
                        dispositivo.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaTeclados(dispositivo,dispositivo.getPosicaoNaMemoria(), false);
                    }
                    if(tipoProduto.equalsIgnoreCase("MODULOPGM")){
                        dispositivo = panelProgramar.removeRegistroNaTabelaModulosPGM(linhas[i]);
                        // seta as informações do dispositivo para exclui-lo
                        dispositivo.setNumSerie("4294967295");
                        dispositivo.setZonaParticaoEndereco("255");
                        // For PGM modules the clearing branch is chosen by the serial marker, not
                        // by the zone.
                        setaDispositivoNaMemoriaModuloPGM(dispositivo,dispositivo.getPosicaoNaMemoria(), false);
                    }

                    // recalcula os índices caso removido tenha sido antes das linhas selecionadas
                    for (int j = i + 1; j < linhas.length; j++) {
                        // Removing a row shifts the rows below it up by one, so each later index
                        // is lowered to keep pointing at the same device. With rows {2, 5}, after
                        // row 2 goes the old row 5 is row 4. This matches the table only when the
                        // indices are in ascending order.
                        linhas[j]--;
                    }
                }
                // A single send after the loop carries all removals to the central, not one send
                // per device.
                enviaPagina();
            }
        }
    }

    @Override
    public ArrayList<Dispositivo> retornaDispositivosDaMemoria() throws Exception {
        // Builds a fresh list on each call; nothing is cached, so it always shows the memory
        // service's current content.
        ArrayList<Dispositivo> dispositivos = new ArrayList<>();

        Dispositivo dispositivo;
        int cont = 0;
        // Reads positions 1 through 131 through the shared sensor-and-control accessors, which
        // take the global position directly.
        for (int i = 1; i <= ULTIMO_DISP_CONTROLE; i++) {
            dispositivo = new Dispositivo();
            // Every 'ÿ' character is removed from the returned text before the serial is stored
            // and its type decoded.
            dispositivo.setNumSerie(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumeroDeSerialSensoresSemFioEControles(i).replace("ÿ", ""));
            dispositivo.setTipo(retornaTipoDisp(dispositivo.getNumSerie()));
            dispositivo.setZonaParticaoEndereco(ServiceLocator.getActive32DuoAcessoMemoriaService().getZonaSensoresSemFioEUserControles(i).replace("ÿ", ""));
            dispositivo.setDistanciaMicroondas(ServiceLocator.getActive32DuoAcessoMemoriaService().getDistanciaMicroondasSensor(i).replace("ÿ", ""));
            dispositivo.setSensibilidadeMicroondas(ServiceLocator.getActive32DuoAcessoMemoriaService().getSensibilidadMicroondasSensor(i).replace("ÿ", ""));
            // Status fields are not stored in memory, so they get "?" until the central sends real
            // status.
            dispositivo.setEstado("?");
            dispositivo.setVersao("?");
            dispositivo.setDescricao("?");
            dispositivo.setUltimaTransmissao("?");
            dispositivo.setBat_baixa("?");
            dispositivo.setSinal("?");
            dispositivo.setAC("?");
            // Position i lands at list index i − 1, an offset that atribuiPosicaoLivre relies on.
            dispositivo.setPosicaoNaMemoria(i);
            
            dispositivos.add(dispositivo);
            cont = i;
        }
        // Always true after the loop above, since cont ends at 131; the keypad block therefore
        // always runs.
        if(cont == ULTIMO_DISP_CONTROLE){
            for (int i = cont; i < ULTIMO_DISP_TECLADO; i++) {
                dispositivo = new Dispositivo();
                // Keypad accessors take a slot from 1 to 4: for i = 131..134, i + 1 − 131 gives
                // 1..4, while the stored global position is i + 1, that is 132..135.
                dispositivo.setNumSerie(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumeroDeSerialTecladosSemFio(i+1 - ULTIMO_DISP_CONTROLE).replace("ÿ", ""));
                dispositivo.setTipo(retornaTipoDisp(dispositivo.getNumSerie()));
                dispositivo.setZonaParticaoEndereco(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumEnderecoTecladosSemFio(i+1 - ULTIMO_DISP_CONTROLE).replace("ÿ", ""));
                dispositivo.setEstado("?");
                dispositivo.setVersao("?");
                dispositivo.setDescricao("?");
                dispositivo.setUltimaTransmissao("?");
                dispositivo.setBat_baixa("?");
                dispositivo.setSinal("?");
                dispositivo.setAC("?");
                dispositivo.setPosicaoNaMemoria(i+1);

                dispositivos.add(dispositivo); // salva no fim da lista todos os dados lidos nessa passada
                cont = i;
            }
            // The loop leaves cont at 134, its last i, so adding one brings it to 135 and the PGM
            // block below runs.
            cont = cont + 1;
        }
        if(cont == ULTIMO_DISP_TECLADO){
            for (int i = cont; i < ULTIMO_DISP_MODULOPGM; i++) {
                dispositivo = new Dispositivo();
                // Same offset scheme as keypads: i = 135..138 gives PGM slots 1..4 and global
                // positions 136..139, so the list ends with 139 entries.
                dispositivo.setNumSerie(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumeroDeSerialDispositivoModulosPGMDuo(i+1 - ULTIMO_DISP_TECLADO).replace("ÿ", ""));
                dispositivo.setTipo(retornaTipoDisp(dispositivo.getNumSerie()));
                dispositivo.setZonaParticaoEndereco(ServiceLocator.getActive32DuoAcessoMemoriaService().getNumEnderecoPGMDuo(i+1 - ULTIMO_DISP_TECLADO).replace("ÿ", ""));
                dispositivo.setEstado("?");
                dispositivo.setVersao("?");
                dispositivo.setDescricao("?");
                dispositivo.setUltimaTransmissao("?");
                dispositivo.setBat_baixa("?");
                dispositivo.setSinal("?");
                dispositivo.setAC("?");
                dispositivo.setPosicaoNaMemoria(i+1);

                dispositivos.add(dispositivo); // salva no fim da lista todos os dados lidos nessa passada
            }
        }

        return dispositivos;
    }

    @Override
    public boolean insere(Dispositivo disp) throws Exception {

        int posicaoNaMemoria = 0;
        boolean sucesso = true;

        // Long.parseLong throws NumberFormatException for a non-numeric serial, so the message in
        // the else branch covers only numbers outside the type's range.
        if(numSerieNaFaixa(disp.getNumSerie())){
            // atribuiPosicaoLivre returns disp itself with the position set, or with 0 when no
            // free slot is found.
            posicaoNaMemoria = atribuiPosicaoLivre(disp).getPosicaoNaMemoria();

            if(tipoProduto.equalsIgnoreCase("SENSOR")){

                // A sensor scan starts at index 0 but can run past the sensor section, so the
                // upper bound is what rejects a position above 32 when every sensor slot is taken.
                if (posicaoNaMemoria != 0 && posicaoNaMemoria <= ULTIMO_DISP_SENSOR) {
                    // The zone text must be numeric for sensors, because it is parsed to look up
                    // the zone name.
                    disp.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaZona(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    panelProgramar.insereRegistroNatabelaSensores(disp);
                    setaDispositivoNaMemoriaSensore_Controles(disp, posicaoNaMemoria, false);
                    enviaPagina();
                    panelProgramar.posicionaScrollSensoresNoFinal();
                }
                else{
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    sucesso = false;
                }
            }
            if(tipoProduto.equalsIgnoreCase("CONTROLE")){

                // Controls must land in 33–131. A free slot found in the keypad or PGM section
                // means the control section is full.
                if (posicaoNaMemoria != 0 && posicaoNaMemoria > ULTIMO_DISP_SENSOR && posicaoNaMemoria <= ULTIMO_DISP_CONTROLE ) {
                    // The master user has no number, so its name comes from a separate lookup.
                    if(disp.getZonaParticaoEndereco().equalsIgnoreCase("Mestre"))
                        disp.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuarioMestre());
                    else
                        disp.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuario(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    panelProgramar.insereRegistroNatabelaControles(disp);
                    setaDispositivoNaMemoriaSensore_Controles(disp, posicaoNaMemoria, false);
                    enviaPagina();
                    panelProgramar.posicionaScrollControlesNoFinal();
                }
                else{
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    sucesso = false;
                }
            }
            if(tipoProduto.equalsIgnoreCase("TECLADO")){

                // No description is looked up for keypads, so the "?" set by atribuiPosicaoLivre
                // is what the table shows.
                if (posicaoNaMemoria != 0 && posicaoNaMemoria > ULTIMO_DISP_CONTROLE && posicaoNaMemoria <= ULTIMO_DISP_TECLADO) {
                    panelProgramar.insereRegistroNatabelaTeclados(disp);
                    setaDispositivoNaMemoriaTeclados(disp, posicaoNaMemoria, false);
                    enviaPagina();
                }
                else{
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    sucesso = false;
                }
            }
            if(tipoProduto.equalsIgnoreCase("MODULOPGM")){
                // For a module, the zone field holds a PGM number that is parsed to fetch its
                // name.
                if (posicaoNaMemoria != 0 && posicaoNaMemoria > ULTIMO_DISP_TECLADO && posicaoNaMemoria <= ULTIMO_DISP_MODULOPGM) {
                    disp.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomePGM(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    panelProgramar.insereRegistroNatabelaModulosPGM(disp);
                    setaDispositivoNaMemoriaModuloPGM(disp, posicaoNaMemoria, false);
                    enviaPagina();
                }
                else{
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    sucesso = false;
                }
            }
        }
        else{
            JOptionPane.showMessageDialog(null, "Número serial inválido! Verifique a digitação.");
            sucesso = false;
        }
        // Runs on success and failure alike, so the count shown matches the table after any
        // attempt.
        atualizaContagemDispositivos();
        return sucesso;
    }

    /**
     * Scans the section of the current type for the first slot whose serial is 4294967295 and
     * stamps that slot's position and "?" status fields onto disp. Example for a control: if list
     * index 40 is the first empty one at or after index 32, the position becomes 41.
     */
    private Dispositivo atribuiPosicaoLivre(Dispositivo disp) throws Exception {
        ArrayList<Dispositivo> list;
        Dispositivo dispositivo;
        int posicaoLivre = 0;

        // faz uma copia atualizada dos dispositivos da memoria para analisar onde ha uma posicao disponivel
        list = retornaDispositivosDaMemoria();
        // Resetting to 0 first makes "no free slot" come out as position 0, which every insere
        // branch rejects.
        disp.setPosicaoNaMemoria(posicaoLivre);
        int inicio = 0;
        if(tipoProduto.equalsIgnoreCase("CONTROLE"))
            inicio = ULTIMO_DISP_SENSOR;
        if(tipoProduto.equalsIgnoreCase("TECLADO"))
            inicio = ULTIMO_DISP_CONTROLE;
        if(tipoProduto.equalsIgnoreCase("MODULOPGM"))
            inicio = ULTIMO_DISP_TECLADO;

            
        // The scan runs to the end of the whole list, not to the end of this type's section, so
        // overflow shows up as a position beyond the section.
        for (int i = inicio; i < list.size(); i++) {

            // The comparison is with the text, so a serial read back in any other form is not seen
            // as free.
            if (list.get(i).getNumSerie().equalsIgnoreCase("4294967295")) {
                posicaoLivre = i+1;
                dispositivo = disp;
                dispositivo.setEstado("?");
                dispositivo.setVersao("?");
                dispositivo.setDescricao("?");
                dispositivo.setUltimaTransmissao("?");
                dispositivo.setBat_baixa("?");
                dispositivo.setSinal("?");
                dispositivo.setAC("?");
                dispositivo.setPosicaoNaMemoria(posicaoLivre); // seta a posicao na memoria
                disp = dispositivo;
                break;
                
            }
        }

        // disp is the same object that was passed in, so the caller's instance already carries the
        // new position.
        return disp;
    }

    @Override
    public void atualiza(Dispositivo dispAtual, Dispositivo dispNovo) throws Exception {

        Dispositivo auxiliar;
        // Position and old serial are saved before the fields below are overwritten, so the memory
        // slot and the table row are both found by the values the device had before the edit.
        int posicaoNaMemoria = dispAtual.getPosicaoNaMemoria();
        String nSerial = dispAtual.getNumSerie();// salva o seirial atual para verificar na lista de linhas a sua posicao

        // auxiliar is the same object as dispAtual, so the edit changes the caller's device and
        // the table row holding it in place.
        auxiliar = dispAtual;
        auxiliar.setZonaParticaoEndereco(dispNovo.getZonaParticaoEndereco());
        auxiliar.setNumSerie(dispNovo.getNumSerie());

        if(tipoProduto.equalsIgnoreCase("SENSOR")){
            // busca na tabela
            auxiliar.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeDaZona(Integer.parseInt(auxiliar.getZonaParticaoEndereco())));
            // The row is found by the old serial, since the new one is not yet in the table.
            panelProgramar.atualizaRegistroNaTabelaSensores(panelProgramar.retornaLinhaDispositivoNaTabelaSensore(nSerial), auxiliar);

            // Only sensors carry the microwave settings into memory; the other types keep whatever
            // values dispAtual already had.
            auxiliar.setDistanciaMicroondas(dispNovo.getDistanciaMicroondas());
            auxiliar.setSensibilidadeMicroondas(dispNovo.getSensibilidadeMicroondas());            
            setaDispositivoNaMemoriaSensore_Controles(auxiliar, posicaoNaMemoria, false);
        }
        if(tipoProduto.equalsIgnoreCase("CONTROLE")){
            // busca na tabela
            if(auxiliar.getZonaParticaoEndereco().equalsIgnoreCase("Mestre")){
                // Same rule as in insere: the master user has no number, so its name comes from a
                // separate lookup.
                auxiliar.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuarioMestre());
                panelProgramar.atualizaRegistroNaTabelaControles(panelProgramar.retornaLinhaDispositivoNaTabelaControles(nSerial), auxiliar);
            }
            else{
                auxiliar.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomeUsuario(Integer.parseInt(auxiliar.getZonaParticaoEndereco())));
                panelProgramar.atualizaRegistroNaTabelaControles(panelProgramar.retornaLinhaDispositivoNaTabelaControles(nSerial), auxiliar);
            }
            setaDispositivoNaMemoriaSensore_Controles(auxiliar, posicaoNaMemoria, false);
        }
        if(tipoProduto.equalsIgnoreCase("TECLADO")){
            // busca na tabela
            panelProgramar.atualizaRegistroNaTabelaTeclados(panelProgramar.retornaLinhaDispositivoNaTabelaTeclados(nSerial), auxiliar);
            // Keypads keep the description they already had, because no name lookup runs for them.
            setaDispositivoNaMemoriaTeclados(auxiliar, posicaoNaMemoria, false);
        }
        if(tipoProduto.equalsIgnoreCase("MODULOPGM")){
            // Fails with NumberFormatException if the new PGM number is not numeric.
            auxiliar.setDescricao(ServiceLocator.getActive32DuoAcessoMemoriaService().getNomePGM(Integer.parseInt(auxiliar.getZonaParticaoEndereco())));
            panelProgramar.atualizaRegistroNaTabelaModuloPGM(panelProgramar.retornaLinhaDispositivoNaTabelaModulosPGM(nSerial), auxiliar);
            setaDispositivoNaMemoriaModuloPGM(auxiliar, posicaoNaMemoria, false);
        }

        // A single send per edit, after the table and memory already hold the new values.
        enviaPagina();
    }

    /**
     * Encodes one sensor or control slot as zone byte, serial bytes, microwave distance and
     * sensitivity, then mirrors the device into the central's list. The flag also writes the
     * comparison memory; every caller shown passes false. An exception is logged and not passed
     * on, so callers go on as if the write succeeded.
     */
    public void setaDispositivoNaMemoriaSensore_Controles(Dispositivo disp, int posicaoNaMemoria, boolean atualizaMemoriaParaComparacao) throws Exception {
        try {

            byte[] dado;
            int dadoInt;
            long dispLong;
            
            // Zone "255" is the free-slot marker set by remover, and it sends the slot to the
            // all-0xFF branch below.
            if(!disp.getZonaParticaoEndereco().equalsIgnoreCase("255")){ // 255 -> 0xFF
                // "Mestre" and "?" are not numbers, so both are written as zone 0 and do not reach
                // parseInt.
                if(!disp.getZonaParticaoEndereco().contains("Mestre") && !disp.getZonaParticaoEndereco().contains("?"))
                    dadoInt = Integer.parseInt(disp.getZonaParticaoEndereco());
                else
                    dadoInt = 0;
                // The zone must be 0–255 to fit one byte; hexDoisDigitos turns 7 into "07" and 200
                // into "c8".
                dado = Util.getUtil().converteHexStringToByteArray(hexDoisDigitos(dadoInt));
                ServiceLocator.getActive32DuoAcessoMemoriaService().setZonaSensoresSemFioEUserControles(posicaoNaMemoria,dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(posicaoNaMemoria,dado); // grava na memoria de comparacao

                // The serial must be decimal text. 2952790017 (0xB0000001) becomes "b0000001",
                // eight hex digits for the four serial bytes.
                dispLong =Long.parseLong(disp.getNumSerie());
                dado = Util.getUtil().converteHexStringToByteArray(hexParPadding(dispLong));
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControles(posicaoNaMemoria,dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(posicaoNaMemoria,dado); // grava na memoria de comparacao

                // A sensor with no distance set ("---" or null) gets 0xFF written.
                dado = converteDistancia(disp.getDistanciaMicroondas());
                ServiceLocator.getActive32DuoAcessoMemoriaService().setDistanciaMicroondasSensor(posicaoNaMemoria,dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setDistanciaMicroondasSensorNaMemoriaDeComparacao(posicaoNaMemoria,dado); // grava na memoria de comparacao

                // Text other than the three named levels is written as 0xFF.
                dado = converteSensibilidade(disp.getSensibilidadeMicroondas());
                ServiceLocator.getActive32DuoAcessoMemoriaService().setSensibilidadeMicroondasSensor(posicaoNaMemoria,dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setSensibilidadeMicroondasSensorNaMemoriaDeComparacao(posicaoNaMemoria,dado); // grava na memoria de comparacao

            }
            else{ // se a zona/endereco do dispositivo nao esta programado/nem cadastrado
                
                // Zone, serial, distance and sensitivity all become 0xFF, so on the next read the
                // serial comes back as 4294967295 and the slot counts as free.
                dado = new byte[1];
                dado[0] = -1;
                ServiceLocator.getActive32DuoAcessoMemoriaService().setZonaSensoresSemFioEUserControles(posicaoNaMemoria,dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(posicaoNaMemoria,dado); // grava na memoria de comparacao

                dado = new byte[4];
                for (int i = 0; i < dado.length; i++) {
                    dado[i] = -1;
                }
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControles(posicaoNaMemoria,dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(posicaoNaMemoria,dado); // grava na memoria de comparacao

                dado = new byte[1];
                dado[0] = -1;
                ServiceLocator.getActive32DuoAcessoMemoriaService().setDistanciaMicroondasSensor(posicaoNaMemoria,dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setDistanciaMicroondasSensorNaMemoriaDeComparacao(posicaoNaMemoria,dado); // grava na memoria de comparacao
                
                dado = new byte[1];
                dado[0] = -1;
                ServiceLocator.getActive32DuoAcessoMemoriaService().setSensibilidadeMicroondasSensor(posicaoNaMemoria,dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setSensibilidadeMicroondasSensorNaMemoriaDeComparacao(posicaoNaMemoria,dado); // grava na memoria de comparacao
            }
            // Runs for both writes and clears, so the central's cached entry at this position is
            // replaced by disp in either case.
            atualizaDispositivoNaCentral(disp,posicaoNaMemoria);

        } catch (Exception ex) {
            // The exception is printed and saved to a log file, and not rethrown.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }

    }
    /**
     * Same encoding as sensors and controls but only for zone and serial. The keypad accessors
     * take slot 1–4, derived as position − 131: position 133 writes keypad slot 2.
     */
    public void setaDispositivoNaMemoriaTeclados(Dispositivo disp, int posicaoNaMemoria, boolean atualizaMemoriaParaComparacao) throws Exception {
        try {

            byte[] dado;
            int dadoInt;
            long dispLong;

            if(!disp.getZonaParticaoEndereco().equalsIgnoreCase("255")){ // 255 -> 0xFF
                if(!disp.getZonaParticaoEndereco().contains("Mestre") && !disp.getZonaParticaoEndereco().contains("?"))
                    dadoInt = Integer.parseInt(disp.getZonaParticaoEndereco());
                else
                    dadoInt = 0;
                dado = Util.getUtil().converteHexStringToByteArray(hexDoisDigitos(dadoInt));
                // A position outside 132–135 gives a slot outside 1–4.
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoTecladosSemFio((posicaoNaMemoria - ULTIMO_DISP_CONTROLE),dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoTecladosSemFioNaMemoriaDeComparacao((posicaoNaMemoria - ULTIMO_DISP_CONTROLE),dado); // grava na memoria de comparacao

                dispLong =Long.parseLong(disp.getNumSerie());
                dado = Util.getUtil().converteHexStringToByteArray(hexParPadding(dispLong));
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialTecladosSemFio((posicaoNaMemoria - ULTIMO_DISP_CONTROLE),dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialTecladosSemFioNaMemoriaDeComparacao((posicaoNaMemoria - ULTIMO_DISP_CONTROLE),dado); // grava na memoria de comparacao
            }
            else{ // se a zona/endereco do dispositivo nao esta programado/nem cadastrado

                dado = new byte[1];
                dado[0] = -1;
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoTecladosSemFio((posicaoNaMemoria - ULTIMO_DISP_CONTROLE),dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoTecladosSemFioNaMemoriaDeComparacao((posicaoNaMemoria - ULTIMO_DISP_CONTROLE),dado); // grava na memoria de comparacao

                dado = new byte[4];
                for (int i = 0; i < dado.length; i++) {
                    dado[i] = -1;
                }
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialTecladosSemFio((posicaoNaMemoria - ULTIMO_DISP_CONTROLE),dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialTecladosSemFioNaMemoriaDeComparacao((posicaoNaMemoria - ULTIMO_DISP_CONTROLE),dado); // grava na memoria de comparacao
            }
            atualizaDispositivoNaCentral(disp,posicaoNaMemoria);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }

    }
    /**
     * PGM slots use position − 135, so position 136 is module slot 1. Unlike the other two
     * writers, this one picks the clearing branch by the serial marker, not by zone "255".
     */
    public void setaDispositivoNaMemoriaModuloPGM(Dispositivo disp, int posicaoNaMemoria, boolean atualizaMemoriaParaComparacao) throws Exception {
        try {

            byte[] dado;
            int dadoInt;
            long dispLong;

            // A marked serial clears the slot whatever the zone text holds.
            if(!disp.getNumSerie().equalsIgnoreCase("4294967295")){ // 4294967295 -> 0xFFFFFFFF

                // The address has no "Mestre" or "?" case here, so it must be numeric text.
                dadoInt =Integer.parseInt(disp.getZonaParticaoEndereco());
                dado = Util.getUtil().converteHexStringToByteArray(hexDoisDigitos(dadoInt));
                // Address before serial, as in the other writers; each write goes to slot position
                // − 135.
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoPGMDuo((posicaoNaMemoria - ULTIMO_DISP_TECLADO),dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoPGMDuoNaMemoriaDeComparacao((posicaoNaMemoria - ULTIMO_DISP_TECLADO),dado); // grava na memoria de comparacao

                dispLong =Long.parseLong(disp.getNumSerie());
                dado = Util.getUtil().converteHexStringToByteArray(hexParPadding(dispLong));
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuo((posicaoNaMemoria - ULTIMO_DISP_TECLADO),dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuoNaMemoriaDeComparacao((posicaoNaMemoria - ULTIMO_DISP_TECLADO),dado); // grava na memoria de comparacao
            }
            else{ // se o dispositivo nao esta programado/nem cadastrado

                dado = new byte[1];
                dado[0] = -1;
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoPGMDuo((posicaoNaMemoria - ULTIMO_DISP_TECLADO),dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumEnderecoPGMDuoNaMemoriaDeComparacao((posicaoNaMemoria - ULTIMO_DISP_TECLADO),dado); // grava na memoria de comparacao

                dado = new byte[4];
                for (int i = 0; i < dado.length; i++) {
                    dado[i] = -1;
                }
                ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuo((posicaoNaMemoria - ULTIMO_DISP_TECLADO),dado); // grava nos dados
                if(atualizaMemoriaParaComparacao)
                    ServiceLocator.getActive32DuoAcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuoNaMemoriaDeComparacao((posicaoNaMemoria - ULTIMO_DISP_TECLADO),dado); // grava na memoria de comparacao
            }
            atualizaDispositivoNaCentral(disp,posicaoNaMemoria);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }

    }

    /**
     * Keeps the central's in-memory device list in step with edits made here, without waiting for
     * a new status from the central.
     */
    private void atualizaDispositivoNaCentral(Dispositivo disp, int posicaoNaMemoria) throws Exception{

        // limpaDispositivosNaCentral sets this list to null, and it stays null until the central
        // reports status again.
        ArrayList<Dispositivo> listDispositivos = controleCentral.getCentral().getDispositivos();

        // sem status recebido da central ainda não há lista a atualizar

        if (listDispositivos == null) {

            return;

        }
        
        // Every entry holding this position is replaced, not only the first, and disp is stored
        // itself rather than a copy of it.
        for (int i = 0; i < listDispositivos.size(); i++) {
            if(listDispositivos.get(i).getPosicaoNaMemoria() == posicaoNaMemoria){
                listDispositivos.set(i, disp);
            }
        }
    }


    @Override
    public void atualizaTabelasDipsSemFio_Sensores_controles(ArrayList<Dispositivo> dispositivos) throws Exception{
            
        try {
            // The true argument is passed on to the panel together with the received list; the
            // device count is refreshed right after.
            panelProgramar.atualizaTabelasDispositivos(dispositivos,true);
            atualizaContagemDispositivos();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

     /**
     * Atualiza na central a lista de dispositivos apreendidos
     * @param lista
     */
    public void atualizaTodosDispositivosNaCentral(ArrayList<Dispositivo> lista) {
        // With null, the central's own cached list is sent back to it unchanged; otherwise the
        // given list is sent.
        try {
            if (lista == null) {
                controleCentral.atualizaDispositivosNaCentral(controleCentral.getCentral().getDispositivos());
            } else {
                controleCentral.atualizaDispositivosNaCentral(lista);
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }
    
    /**
     * Retorna estado do flag para verificar se atualizou a lista de apreendidos
     * @return
     */
    public boolean recebeuAtualizacaoDosDispositivos(){
        // Only reads the flag; it changes only through setaRX_atualizacaoDosDispositivos.
        return atualizacaoRecebida;
    }
    /**
     * Seta o estado do flag para verificar se atualizou a lista de apreendidos
     * @param atualizacaoRecebida
     */
    @Override
    public void setaRX_atualizacaoDosDispositivos(boolean atualizacaoRecebida){
        // Stores what the caller reports, with no check and no reset anywhere in the code shown.
        this.atualizacaoRecebida = atualizacaoRecebida;
    }

    @Override
    public boolean insere_atualizaDispositivo(Dispositivo dispNovo, Dispositivo dispASerEditado, boolean inEdicao) throws Exception {

        Dispositivo dispositivo;
        boolean sucesso = true;

        // Duplicates are searched only among rows of the current type, so the same serial under
        // another type is not found.
        dispositivo =  verificaDispositivoJaExisteNaTabela(dispNovo.getNumSerie());

        // In an edit the range is checked first, before any duplicate test.
        if(inEdicao){
            if(!numSerieNaFaixa(dispNovo.getNumSerie())){
                JOptionPane.showMessageDialog(null, "Número serial inválido! Verifique a digitação.");
                sucesso = false;
            }
            else if(dispositivo != null){
                // Rejects only when the serial belongs to a different row than the one being
                // edited; keeping a device's own serial is allowed.
                if(dispNovo.getNumSerie().equalsIgnoreCase(dispositivo.getNumSerie()) && !dispNovo.getNumSerie().equalsIgnoreCase(dispASerEditado.getNumSerie())){
                    JOptionPane.showMessageDialog(null, "Serial informada já cadastrada! Verifique.");
                    sucesso = false;
                }
                else{
                    atualiza(dispASerEditado, dispNovo);
                }
            }
            else{
                atualiza(dispASerEditado, dispNovo);
            }
        }
        else{
            // When adding a serial that already exists, the user may turn the add into an update
            // of that row.
            if(dispositivo != null){
                Object[] options = { "Sim", "Não" };
                int selected = JOptionPane.showOptionDialog(null, "Dispositivo já existente! Deseja atualizar?", "Atualizar",
                 JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
                 null, options, options[0]);

                // As in remover, "Sim" is index 0 and equals OK_OPTION; any other answer leaves
                // the row as it is and reports failure.
                if (selected == JOptionPane.OK_OPTION) {
                    atualiza(dispositivo,dispNovo);
                }
                else{
                    sucesso = false;
                }
            }
            else{
                // insere shows its own message on failure, so here only the result is passed back.
                if(!insere(dispNovo)){
                    sucesso = false;
                }
            }
        }
        return sucesso;
    }

    /**
     * Checks the serial against the inclusive range of the current type. An unknown type accepts
     * nothing, and a non-numeric serial throws NumberFormatException.
     */
    private boolean numSerieNaFaixa(String num){
        
        boolean faixaValida = false;
        long nserie = Long.parseLong(num);
        if(tipoProduto.equalsIgnoreCase("SENSOR")){
            if((nserie >= inicioFaixaSensor) && (nserie <= fimFaixaSensor))
                faixaValida = true;
        }
        if(tipoProduto.equalsIgnoreCase("CONTROLE")){
            // The span covers 0xC0000000 through 0xC3FFFFFF.
            if((nserie >= inicioFaixaControle) && (nserie <= fimFaixaControleC) )
                faixaValida = true;
        }
        if(tipoProduto.equalsIgnoreCase("TECLADO")){
            // && binds tighter than ||, so each pair of bounds forms one range; since A contains B
            // and C, the result is D0000000–D6FFFFFF.
            if( (nserie >= inicioFaixaTecladoA) && (nserie <= fimFaixaTecladoA) ||
                    (nserie >= inicioFaixaTecladoB) && (nserie <= fimFaixaTecladoB) ||
                     (nserie >= inicioFaixaTecladoC) && (nserie <= fimFaixaTecladoC) )
                faixaValida = true;
        }
        if(tipoProduto.equalsIgnoreCase("MODULOPGM")){
            if((nserie >= inicioFaixaModuloPgm) && (nserie <= fimFaixaModuloPgm)) {
                faixaValida = true;
            }
        }
        // Example for a sensor: 0xB7000000 is above 0xB6FFFFFF and gives false.
        return faixaValida;
    }

    @Override
    public Dispositivo verificaDispositivoJaExisteNaTabela(String dispositivo) throws Exception {
        
        Dispositivo disp = null;
        ArrayList<Dispositivo> list;
        // Only rows for the current product type are searched.
        list = panelProgramar.itensNaTabela(tipoProduto);
        
        Dispositivo host;
        for (int i = 0; i < list.size(); i++) {
            host = list.get(i);
            // Returns the first match, ignoring case; with no match the result stays null.
            if (host.getNumSerie().equalsIgnoreCase(dispositivo)) {
                disp = host;
                break;
            }
        }
        return disp;
    }

    @Override
    public Dispositivo verificaDispositivoJaProgramadoComNumDaPGMduoSelecionado(String zonaParticaoEndereco) throws Exception {
        String zonaParticaoEnderecoFormatada;

        // Table addresses are kept with two digits, so "3" is compared as "03"; a string of two or
        // more characters is used as it is.
        if(zonaParticaoEndereco.length() == 1)
            zonaParticaoEnderecoFormatada = "0" + zonaParticaoEndereco;
        else
            zonaParticaoEnderecoFormatada = zonaParticaoEndereco;

        Dispositivo disp = null;
        ArrayList<Dispositivo> list;

        list = panelProgramar.itensNaTabela(tipoProduto);

        Dispositivo host;
        for (int i = 0; i < list.size(); i++) {
            host = list.get(i);
            // Returns null when no row holds the address.
            if (host.getZonaParticaoEndereco().equalsIgnoreCase(zonaParticaoEnderecoFormatada)) {
                disp = host;
                break;
            }
        }
        return disp;
    }

    /**
     * Solicita para centra enviar o status dos dispositivos
     */
    public void pedirStatusDispositivos(){
        try {
            // Status arrives later in its own call; this only sends the request.
            controleCentral.receberStatusDispositivos();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Retorna uma lista com os dispositivos atualizados
     * @return
     * @throws Exception
     */
    public ArrayList<Dispositivo> retornaDispositivosAtualizados() throws Exception{
        // Returns the central's list itself, which atualizaDispositivoNaCentral edits in place; it
        // is null after limpaDispositivosNaCentral.
        return controleCentral.getCentral().getDispositivos();
    }

    /**
     * Limpa lista de dispositivos da central!
     */
    public void limpaDispositivosNaCentral() throws Exception{
         // With the list null, atualizaDispositivoNaCentral skips its update until a new status
         // arrives.
         controleCentral.getCentral().setDispositivos(null);
    }



    /**
     * Formata para String Hex dois digitos, um byte
     * @param dado
     * @return
     */
    private String hexDoisDigitos(int dado) {
        
        // Integer.toHexString writes lower-case digits without a sign, so a negative input gives
        // eight digits and anything above 255 gives three or more.
        String strHex = Integer.toHexString( dado );
        // Pads only a single digit: 5 becomes "05", and 16 stays "10".
        if( strHex.length() == 1 )
            strHex = "0" + strHex;
        return strHex;
    }

    /**
     * Converte String para Array de byte, pega a sensibilidade unitariamente a cada ponto
     * @param ponto
     * @return
     */
    private byte[] converteSensibilidade(String ponto) {
        // null is treated like any other unknown text and falls to the 0xFF default.
        if(ponto == null)
            ponto = "";
        byte[] hex = new byte[1];
        // A String switch is exact and case-sensitive, so "máxima" falls to the default.
        switch (ponto) {
            case "Máxima":
                hex[0] = 1;
                break;
            case "Média":
                hex[0] = 2;
                break;
            case "Mínima":
                hex[0] = 3;
                break;
            default:
                // 0xFF means "not set", the same byte used to clear a slot.
                hex[0] = -1; //"FF
                break;
        }
        return hex;
    }

    /**
     * Converte String para Array de byte, pega a distancia unitariamente a cada ponto
     * @param ponto
     * @return
     */
    private byte[] converteDistancia(String ponto) {
        // null is treated like "---", meaning no distance, and is written as 0xFF.
        if (ponto == null) {
            ponto = "---";
        }
        byte[] dado = new byte[1];
        if (ponto.equals("---")) {
            dado[0] = -1;
        } else {
            // Any other text must be decimal from 0 to 255: "12" becomes "0c", which is one byte,
            // 12.
            String num = hexDoisDigitos(Integer.parseInt(ponto));
            dado =  Util.getUtil().converteHexStringToByteArray(num);
        }
        return dado;
    }

    private String hexParPadding(long dado) {
        
        // Long.toHexString drops leading zeros, so the length depends on the value.
        String strHex = Long.toHexString(dado);
        // Adds one leading zero when the length is odd, so every byte gets two digits: 0x5 becomes
        // "05", while "b0000001" stays as it is.
        if( strHex.length() % 2 != 0 )
            strHex = "0" + strHex;
        return strHex;
    }

    /**
     * Names the device model from the first byte of the serial.
     */
    @Override
    public String retornaTipoDisp(String num) throws Exception {

        // A non-numeric serial throws NumberFormatException before any byte is read.
        long codSerial = Long.parseLong(num);
        String codigo = "?";
        // The switch uses element 0 of the bytes built from the padded hex, which is the serial's
        // most significant byte: 2952790017 gives "b0000001", so byte 0xB0 (−80). The free marker
        // 4294967295 gives 0xFF, which matches no case.
        switch(Util.getUtil().converteHexStringToByteArray(hexParPadding(codSerial))[0]){
            
            case codigoIrpet520Duo:
                codigo = "IRPET-520 Duo";
                break;
            case codigoSl220Duo:
                codigo = "SL-220 Duo";
                break;
            case codigoIrd650Duo:
                codigo = "IRD-650 Duo";
                break;
            case codigoLz520Duo:
                codigo = "LZ-520 Duo";
                break;
            case codigoSl320Duo:
                codigo = "SL-320 Duo";
                break;
            case codigoDse830iDuo:
                codigo = "DSE-830i Duo";
                break;
            case codigoShcDuo:
                codigo = "SHC Duo";
                break;

            case codigoTx5Duo:
                codigo = "TX-5 Duo";
                break;
            case codigoTx5DuoFit:
                codigo = "TX-5 Duo FIT";
                break;
            case codigoSecCare:
                codigo = "Sec Care";
                break;
            case codigoCr4tDuo:
                codigo = "CR 4T Duo";
                break;

            case codigoTec220Duo:
                codigo = "TEC-220 Duo";
                break;
            case codigoTec400Duo:
                codigo = "TEC-400 Duo";
                break;
            case codigoTec510Duo:
                codigo = "TEC-510 Duo";
                break;
            case codigoModuloPgmDuo:
                codigo = "Módulo PGM Duo";
                break;

                
        }

        // Any first byte without a case, including a small serial whose first byte is some other
        // value, leaves "?".
        return codigo;
    }


    @Override
    public void limparSelecaoTabelas() {
        try {
            // Errors are logged both to the log file and through java.util.logging, and not
            // rethrown.
            panelProgramar.limparSelecao();
        } catch (Exception ex) {
            new GeradorLog(ex).salvarLog();
            Logger.getLogger(ControleAddDispositivosSemFioActive32Duo.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }

    @Override
    public void setaNumSerieCapturado(String numSerie) throws Exception {
        // Sends the captured serial to the dialog that is open for the current type.
        if(tipoProduto.equalsIgnoreCase("MODULOPGM"))
            viewModuloPgm.setaNumSerieCapturado(numSerie);
        else
            view.setaNumSerieCapturado(numSerie);
    }

    @Override
    public void avisaNaoAchadoNumSerie() throws Exception {
        // Tells the same dialog that no device answered.
        if(tipoProduto.equalsIgnoreCase("MODULOPGM"))
            viewModuloPgm.avisaNaoEncontadoDispositivo();
        else
            view.avisaNaoEncontadoDispositivo();
    }

    @Override
    public void solicitaComandoParaBuscarNumSerie() throws Exception {
        // A switch on a String is case-sensitive, unlike the equalsIgnoreCase checks elsewhere.
        // Any other value sends no request, and a null tipoProduto throws NullPointerException.
        switch(tipoProduto){
            case("CONTROLE"):
                // Each type sends its own request code to the central.
                controleCentral.solicitaNumSerieDispositivo(0);
                break;
            case("SENSOR"):
                controleCentral.solicitaNumSerieDispositivo(1);
                break;
            case("MODULOPGM"):
                controleCentral.solicitaNumSerieDispositivo(2);
                break;
            case("TECLADO"):
                controleCentral.solicitaNumSerieDispositivo(3);
                break;
        }
    }

    @Override
    public void iniciaEnvioKeepAlive() throws Exception {
        // Only starts the keep-alive on the central controller; stopping it is not done here.
        controleCentral.iniciaKeepAlive();
    }

    public void avisoSelecaoUnica() {
        JOptionPane.showMessageDialog(null, "Para editar selecione apenas um dispositivo!");
    }

    /**
     * Every insert, edit and removal ends here, so the whole edited programming block goes to the
     * central after each change.
     */
    public void enviaPagina() {
        try {
            // Failures are logged and not rethrown, so callers cannot tell a failed send from a
            // successful one.
            controleCentral.enviarProgramacao(8);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }
    
    public void atualizaContagemDispositivos() throws Exception {
        // The panel recounts from its own tables, so it must run after rows are added or removed.
        panelProgramar.atualizaContagemDispositivos();
    }
    
    public void habilitaBotoesDeControles(boolean habilita) throws Exception {
        // Enables or disables the panel's buttons together with a single flag.
        panelProgramar.habilitarBotoes(habilita);
    }

    @Override
    public int getNumeroMaximoDispositivos() {
        // Returns 139, the last position of the PGM section.
        return NUM_MAX_DISPOSITIVOS;
    }
}
