/*
 * Manages the bus devices of the central (sensors, sirens and PGM modules) by keeping three things
 * in step: the panel's tables, the memory image held by the memory service and the central's own
 * device list. configuraTelaAddDispositivo must run first, because it sets the device type that
 * every later method uses to pick a table, a serial range and a memory window. Inserts, edits and
 * removals all end in setaDispositivoNaMemoria, which writes the zone and serial bytes for one
 * memory position and then replaces the matching entry in the central's list. Each change is then
 * sent to the central as page code 9 through enviaPagina. A free position is shown in memory by
 * the serial "4294967295" with every byte set to -1.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.AddDispositivosBarramentoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.PanelProgramarDispositivosBarramentoActive20Bus;

import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ControleAddDispositivosBarramentoActive20Bus implements IControleAddDispositivoBarramento {
    private ControleCentralActive20Bus controleCentral;
    private PanelProgramarDispositivosBarramentoActive20Bus panel;
    private AddDispositivosBarramentoView view;
    private String tipo;
    /**
     * Column indexes and the serial byte count; of these, only QTDE_BYTES_COD_SERIAL is used
     * below, as the width of a cleared serial.
     */
    public final int COLUNA_ID_POSICAO = 7;
    public final int COLUNA_ID_POSICAO_TABELA_MODULOSPGM = 5;
    public final int QTDE_BYTES_COD_SERIAL = 4;
    /**
     * Memory positions are 1-based and split into fixed windows: sensors 1–32, sirens 33–34 and
     * PGM modules 35–38, so NUM_MAX_DISPOSITIVOS is 38.
     */
    public final static int ULTIMO_DISP_SENSOR = 32;
    public final static int QTDE_DISP_SIRENES = 2;
    public final static int ULTIMO_DISP_SIRENES = ULTIMO_DISP_SENSOR+QTDE_DISP_SIRENES;
    public final static int QTDE_DISP_MODULOSPGM= 4;
    public final static int ULTIMO_DISP_MODULOPGM = ULTIMO_DISP_SIRENES+QTDE_DISP_MODULOSPGM;
    public final static int NUM_MAX_DISPOSITIVOS = ULTIMO_DISP_MODULOPGM;

    /**
     * Inclusive serial ranges that serialValidoParaTipo checks against the selected device type.
     */
    private final long sensorSerialMin = Long.parseLong("3758096384");
    private final long sensorSerialMax = Long.parseLong("3825205247");

    private final long sireneSerialMin = Long.parseLong("2147483648");
    private final long sireneSerialMax = Long.parseLong("2164260863");
    
    private final long moduloPgmSerialMin = Long.parseLong("2164260864");
    private final long moduloPgmSerialMax = Long.parseLong("2181038079");

    /**
     * Family codes compared with the first byte of a serial's even-length hex form in
     * retornaTipoDisp.
     */
    private final byte codigoSl320 = (byte) 0xE0;
    private final byte codigoDs510 = (byte) 0xE1;
    private final byte codigoDs520 = (byte) 0xE2;
    private final byte codigoIdx3001 = (byte) 0xE3;
    private final byte codigoSir215 = (byte) 0x80;
    private final byte codigoPgm404 = (byte) 0x81;

    /**
     * Page code passed to enviarProgramacao each time the device memory changes.
     */
    private final byte codigoEnvioPagina = 9;

    /**
     * Set only through setaRX_atualizacaoDosDispositivos and read through
     * recebeuAtualizacaoDosDispositivos; nothing else in this class changes it.
     */
    private boolean recebeuAtualizacao = false;

    public ControleAddDispositivosBarramentoActive20Bus(IControleCentral controle, JPanel pnl) {
        this.controleCentral = (ControleCentralActive20Bus) controle;
        this.panel = (PanelProgramarDispositivosBarramentoActive20Bus) pnl;
    }

    /**
     * Builds a new modal dialog for the type: mode 1 for sirens, 2 for sensors and 3 for PGM
     * modules. If the type is not one of these, tipo is still stored but the previous view is
     * kept.
     */
    public void configuraTelaAddDispositivo(String tipo, boolean acao) {
        this.tipo = tipo;
        if (this.tipo.equalsIgnoreCase("SIRENE")) {
            view = new AddDispositivosBarramentoView(controleCentral.getCentralView(), this, true, 1, acao);
        }
        if (this.tipo.equalsIgnoreCase("SENSOR")) {
            view = new AddDispositivosBarramentoView(controleCentral.getCentralView(), this, true, 2, acao);
        }
        if (this.tipo.equalsIgnoreCase("MODULO_PGM")) {
            view = new AddDispositivosBarramentoView(controleCentral.getCentralView(), this, true, 3, acao);
        }
    }

    @Override
    public String tipoProdutoSelecionado() {
        return this.tipo;
    }

    public boolean conectadoNaCentral() {
        return controleCentral.centralConectada();
    }

    /**
     * With action "atualizar" a device is required and is loaded into the dialog before it is
     * shown. Any other action opens the dialog as it is, for a new entry.
     */
    public void chamaTelaAddDispositivo(String acao, Dispositivo disp) {
        if (disp == null && acao.equalsIgnoreCase("atualizar")) {
            JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
        } else {
            if (acao.equalsIgnoreCase("atualizar")) {
                view.setaParaAtualizar(disp);
            }
            view.setVisible(true);
        }
    }

    public void remover(final int[] linhas) {
        if (linhas.length == 0) {
            JOptionPane.showMessageDialog(null, "Selecione um ou mais dispositivo(s) para remover!");
        } else {
            Object[] opcoes = {"Sim", "Não"};
            int opcao = JOptionPane.showOptionDialog(null, "Tem certeza que deseja remover?", "Remover", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]);
            if (opcao == JOptionPane.YES_OPTION) {
                // Each selected row is removed from the table of the current type. The device it
                // returns is then cleared in memory by writing the free marker serial and zone
                // "255" at its own memory position.
                for (int i = 0; i < linhas.length; i++) {
                    Dispositivo dispositivo = new Dispositivo();
                    if (tipo.equalsIgnoreCase("SENSOR")) {
                        dispositivo = panel.removeRegistroNaTabelaSensores(linhas[i]);
                    }
                    if (tipo.equalsIgnoreCase("SIRENE")) {
                        dispositivo = panel.removeRegistroNaTabelaSirenes(linhas[i]);
                    }
                    if (tipo.equalsIgnoreCase("MODULO_PGM")) {
                        dispositivo = panel.removeRegistroNaTabelaModulosPGM(linhas[i]);
                    }
                    dispositivo.setNumSerie("4294967295");
                    dispositivo.setZonaParticaoEndereco("255");
                    this.setaDispositivoNaMemoria(dispositivo, dispositivo.getPosicaoNaMemoria(), false);
                    // Removing a row moves the rows below it up by one, so later indexes are
                    // lowered to match. With rows [2,5], row 5 becomes 4 after row 2 is gone. This
                    // holds only when the rows are given in ascending order.
                    for (int j = i + 1; j < linhas.length; j++) {
                        linhas[j] -= 1;
                    }
                }
                // One page send after the whole loop carries every removal to the central.
                enviaPagina();
            }
        }
    }

    public void removerTodos() {
        Object[] opcoes = {"Sim", "Não"};
        int opcao = JOptionPane.showOptionDialog(null, "Tem certeza que deseja remover todos?", "Remover todos", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]);
        if (opcao == JOptionPane.YES_OPTION) {
            // Clears memory for each row first, while its memory position is still known, then
            // empties the table and sends a single page.
            ArrayList<Dispositivo> list = panel.itensNaTabela(tipo);
            for (int i=0;i<list.size();i++) {
                Dispositivo dispositivo = list.get(i);
                dispositivo.setNumSerie("4294967295");
                dispositivo.setZonaParticaoEndereco("255");
                this.setaDispositivoNaMemoria(dispositivo,dispositivo.getPosicaoNaMemoria(),false);
            }
            panel.removeTodosRegistosNaTabela(tipo);
            enviaPagina();
        }
    }

    @Override
    public ArrayList<Dispositivo> retornaDispositivosBarramentoDaMemoria() {
        ArrayList<Dispositivo> lstDisp = new ArrayList<Dispositivo>();
        for (int i = 1; i <= NUM_MAX_DISPOSITIVOS; i++) {
            //buscar na memória
            Dispositivo dispositivo = new Dispositivo();
            dispositivo.setNumSerie(ServiceLocator.getActive20BusAcessoMemoriaService().getNumeroDeSerialDispositivoBarramento(i).replace("\u00ff",""));
            dispositivo.setTipo(this.retornaTipoDisp(dispositivo.getNumSerie()));
            dispositivo.setZonaParticaoEndereco(ServiceLocator.getActive20BusAcessoMemoriaService().getZonaParticaoDispositivoBarramento(i).replace("\u00ff",""));
            dispositivo.setEstado("?");
            dispositivo.setVersao("?");
            dispositivo.setDescricao("?");
            dispositivo.setUltimaTransmissao("?");
            // The loop index is the 1-based memory position; encontraPosicaoLivre relies on list
            // index i matching position i+1.
            dispositivo.setPosicaoNaMemoria(i);
            lstDisp.add(dispositivo);
        }
        return lstDisp;
    }

    @Override
    public boolean insere(Dispositivo disp) {
        // Whatever the outcome, the device count on the panel is refreshed at the end. A serial
        // that is not numeric makes Long.parseLong in serialValidoParaTipo throw out of this
        // method before that refresh.
        boolean sucesso = true;
        if (serialValidoParaTipo(disp.getNumSerie())) {
            // Position 0 means no free slot was found from the type's starting window onward.
            int posicaoNaMemoria = encontraPosicaoLivre(disp).getPosicaoNaMemoria();
            //Se o produto for sensor
            if (tipo.equalsIgnoreCase("SENSOR")) {
                // A sensor search starts at position 1 but covers the whole memory. Once positions
                // 1–32 are full it can return a siren or PGM slot, which this bound rejects as the
                // maximum being reached.
                if (posicaoNaMemoria != 0 && posicaoNaMemoria <= ULTIMO_DISP_SENSOR) {
                    // For sensors, the zone number entered is used to look up the zone name for
                    // the description.
                    disp.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    panel.insereRegistroNatabelaSensores(disp);
                    this.setaDispositivoNaMemoria(disp, posicaoNaMemoria, false);
                    enviaPagina();
                    panel.posicionaScrollSensoresNoFinal();

                } else {
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    sucesso = false;
                }
            } else {
                // Only sirens can land in positions 33–34, since a PGM search starts at 35. When
                // the sirens are full, a siren search reaches 35 or more and falls through to the
                // error, because the next branch also needs the PGM type.
                if (posicaoNaMemoria != 0 && posicaoNaMemoria > ULTIMO_DISP_SENSOR && posicaoNaMemoria <= ULTIMO_DISP_SIRENES) {
                    // For sirens, the same field holds a partition, so the partition name is
                    // looked up instead.
                    disp.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    panel.insereRegistroNatabelaSirenes(disp);
                    this.setaDispositivoNaMemoria(disp, posicaoNaMemoria, false);
                    enviaPagina();
                } else if(tipo.equalsIgnoreCase("MODULO_PGM") && posicaoNaMemoria != 0 && posicaoNaMemoria <= NUM_MAX_DISPOSITIVOS){
                    // PGM modules keep the description they arrive with; no name is looked up for
                    // them.
                    panel.insereRegistroNatabelaModuloPGM(disp);
                    this.setaDispositivoNaMemoria(disp, posicaoNaMemoria, false);
                    enviaPagina();
                }else {
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    sucesso = false;
                }
            }
        } else {
            JOptionPane.showMessageDialog(null, "Número serial inválido! Verifique a digitação.");
            sucesso = false;
        }
        atualizaContagemDispositivos();
        return sucesso;
    }

    /**
     * Resets the position to 0 and scans the memory image for the first marker serial, starting at
     * index 0 for sensors, 32 for sirens and 34 for PGM modules. For example, a siren search finds
     * index 33 free and returns position 34. When a slot is found, the display fields are set to
     * "?".
     */
    private Dispositivo encontraPosicaoLivre(Dispositivo dispositivo) {
        ArrayList<Dispositivo> listaDispostitivos = retornaDispositivosBarramentoDaMemoria();
        dispositivo.setPosicaoNaMemoria(0);
        int inicio=0;
        if (tipo.equalsIgnoreCase("SIRENE")) {
            inicio = ULTIMO_DISP_SENSOR;
        }
        if (tipo.equalsIgnoreCase("MODULO_PGM")) {
            inicio = ULTIMO_DISP_SIRENES;
        }
        for (int i = inicio; i < listaDispostitivos.size(); i++) {
            if (listaDispostitivos.get(i).getNumSerie().equalsIgnoreCase("4294967295")) {
                int posicao = i + 1;
                dispositivo.setEstado("?");
                dispositivo.setVersao("?");
                dispositivo.setDescricao("?");
                dispositivo.setUltimaTransmissao("?");
                dispositivo.setPosicaoNaMemoria(posicao);
                break;
            }
        }
        return dispositivo;
    }

    @Override
    public void atualiza(Dispositivo dispAtual, Dispositivo dispNovo) {
        // The current device object is changed in place. Only the zone/partition changes; the
        // serial and memory position stay as they were.
        Dispositivo dispositivo = dispAtual;
        dispositivo.setZonaParticaoEndereco(dispNovo.getZonaParticaoEndereco());
        if (tipo.equalsIgnoreCase("SENSOR")) {
            dispositivo.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
            // The row is located by looking up the changed object itself, and that row is then
            // replaced with it.
            panel.atualizaRegistroNaTabelaSensores(panel.retornaLinhaDispositivoNaTabelaSensore(dispositivo),dispositivo);
        }
        if (tipo.equalsIgnoreCase("SIRENE")) {
            dispositivo.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaParticao(Integer.parseInt(dispositivo.getZonaParticaoEndereco())));
            panel.atualizaRegistroNaTabelaSirenes(panel.retornaLinhaDispositivoNaTabelaSirenes(dispositivo),dispositivo);
        }
        if (tipo.equalsIgnoreCase("MODULO_PGM")) {
            panel.atualizaRegistroNaTabelaModulosPGM(panel.retornaLinhaDispositivoNaTabelaModulosPGM(dispositivo),dispositivo);
        }
        this.setaDispositivoNaMemoria(dispositivo, dispositivo.getPosicaoNaMemoria(), false);
        enviaPagina();
    }

    /**
     * A real serial is written as bytes. Zone 12 becomes "0c", a single byte, and the serial
     * becomes its even-length hex bytes. A marker serial instead writes one 0xFF zone byte and
     * four 0xFF serial bytes. When rxDadoDaAtualizacao is true, the same bytes also go to the
     * comparison memory.
     */
    public void setaDispositivoNaMemoria(Dispositivo disp, int id, boolean rxDadoDaAtualizacao) {
        try {
            if (!disp.getNumSerie().equalsIgnoreCase("4294967295")) {
                int zona = Integer.parseInt(disp.getZonaParticaoEndereco());
                // toHexByteString pads to two digits only, so a zone above 255 produces more than
                // one byte.
                byte[] zonaByte = Util.getUtil().converteHexStringToByteArray(toHexByteString(zona));
                ServiceLocator.getActive20BusAcessoMemoriaService().setZonaParticaoDispositivosBarramento(id, zonaByte);
                if (rxDadoDaAtualizacao) {
                    ServiceLocator.getActive20BusAcessoMemoriaService().setZonaParticaoDispositivosBarramentoNaMemoriaDeComparacao(id, zonaByte);
                }
                long serial = Long.parseLong(disp.getNumSerie());
                byte[] serialByte = Util.getUtil().converteHexStringToByteArray(toEvenHexString(serial));
                ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroDeSerialDispositivoBarramento(id, serialByte);
                if (rxDadoDaAtualizacao) {
                    ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroDeSerialDispositivoBarramentoNaMemoriaDeComparacao(id, serialByte);
                }
            } else {
                byte[] ID = new byte[1];
                ID[0] = -1;
                ServiceLocator.getActive20BusAcessoMemoriaService().setZonaParticaoDispositivosBarramento(id, ID);
                if (rxDadoDaAtualizacao) {
                    ServiceLocator.getActive20BusAcessoMemoriaService().setZonaParticaoDispositivosBarramentoNaMemoriaDeComparacao(id, ID);
                }
                // cod serial
                byte[] serialByte = new byte[QTDE_BYTES_COD_SERIAL];
                for (int i = 0; i < serialByte.length; i++) {
                    serialByte[i] = -1;
                }
                ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroDeSerialDispositivoBarramento(id, serialByte);
                if (rxDadoDaAtualizacao) {
                    ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroDeSerialDispositivoBarramentoNaMemoriaDeComparacao(id, serialByte);
                }
            }
            // Reached only when both fields parsed. After a NumberFormatException the central's
            // list is left unchanged and the error is only logged.
            this.atualizaDispositivoNaCentral(disp, id);
        } catch (NumberFormatException e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    /**
     * Replaces each entry in the central's list whose memory position matches. If no entry
     * matches, the list stays as it is.
     */
    private void atualizaDispositivoNaCentral(Dispositivo dispositivo, int posicao) {
        ArrayList<Dispositivo> lstDispositivos = controleCentral.getCentral().getDispositivosBarramento();
        for(int i=0;i<lstDispositivos.size();i++){
            if(lstDispositivos.get(i).getPosicaoNaMemoria() == posicao){
                lstDispositivos.set(i,dispositivo);
            }
        }
    }

    public void atualizaTodosDispositivosBarramentoNaCentral(ArrayList<Dispositivo> disps) {
        try{
            // A null list resends the central's own current device list instead of a new one.
            if(disps==null)
                controleCentral.atualizaDispositivosBarramentoNaCentral(controleCentral.getCentral().getDispositivosBarramento());
            else
                controleCentral.atualizaDispositivosBarramentoNaCentral(disps);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    public boolean recebeuAtualizacaoDosDispositivos() {
        return this.recebeuAtualizacao;
    }

    @Override
    public void setaRX_atualizacaoDosDispositivos(boolean rx) {
        this.recebeuAtualizacao = rx;
    }

    /**
     * An unknown type leaves both limits at 0, so only serial 0 would pass. Both bounds are
     * inclusive.
     */
    private boolean serialValidoParaTipo(String numSerie) {
        long serialMIN=0;
        long serialMAX=0;
        if (tipo.equalsIgnoreCase("SENSOR")) {
            serialMIN =sensorSerialMin;
            serialMAX = sensorSerialMax;
        }
        if (tipo.equalsIgnoreCase("SIRENE")) {
            serialMIN = sireneSerialMin;
            serialMAX = sireneSerialMax;
        }
        if (tipo.equalsIgnoreCase("MODULO_PGM")) {
            serialMIN = moduloPgmSerialMin;
            serialMAX = moduloPgmSerialMax;
        }
        long numSerialLong = Long.parseLong(numSerie);
        return numSerialLong >= serialMIN && numSerialLong <= serialMAX;
    }

    @Override
    public Dispositivo verificaDispositivoJaExisteNaTabela(String text) {
        Dispositivo disp = null;
        ArrayList<Dispositivo> lstDisps = panel.itensNaTabela(tipo);
        for(int i=0;i < lstDisps.size();i++){
            Dispositivo d = lstDisps.get(i);
            if(d.getNumSerie().equalsIgnoreCase(text)){
                disp = d;
                break;
            }
        }
        return disp;
    }

    public void pedirStatusDispositivos() {
        try{
            controleCentral.receberStatusDispositivos();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    public void pedirStatusDispositivosBarramento() {
        try {
            controleCentral.receberStatusDispositivosBarramento();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    public ArrayList<Dispositivo> retornaDispositivosAtualizados() {
        return controleCentral.getCentral().getDispositivosBarramento();
    }

    /**
     * After this call, retornaDispositivosAtualizados returns null until the central fills the
     * list again.
     */
    public void limpaDispositivosNaCentral() {
        controleCentral.getCentral().setDispositivosBarramento(null);
    }

    /**
     * Pads a single hex digit to two, so 5 gives "05" and 255 gives "ff".
     */
    private String toHexByteString(int dec) {
        String hexString = Integer.toHexString(dec);
        if (hexString.length() == 1) {
            hexString = "0" + hexString;
        }
        return hexString;
    }

    /**
     * Adds a leading zero when the digit count is odd, so that every pair maps to one byte. For
     * example, 0x123 becomes "0123".
     */
    private String toEvenHexString(long dec) {
        String hexString = Long.toHexString(dec);
        if (hexString.length() % 2 != 0) {
            hexString = "0" + hexString;
        }
        return hexString;
    }

    @Override
    public String retornaTipoDisp(String numSerial) {
        long serial = Long.parseLong(numSerial);
        String hexString = toEvenHexString(serial);
        byte[] serialByte = Util.getUtil().converteHexStringToByteArray(hexString);
        String tipo;
        switch (serialByte[0]) {
            case codigoPgm404:
                tipo = "PGM-404 Bus";
                break;
            case codigoSir215:
                tipo = "SIR 215 Bus";
                break;
            case codigoIdx3001:
                tipo = "IDX 3001 Bus";
                break;
            case codigoDs520:
                tipo = "DS 520 Bus";
                break;
            case codigoDs510:
                tipo = "DS 510 Bus";
                break;
            case codigoSl320:
                tipo = "SL 320 Bus";
                break;
            default:
                tipo = "?";
                break;
        }

        return tipo;
    }

    @Override
    public void limparSelecaoTabelas() {
        panel.limparSelecao();
    }

    public void avisoSelecaoUnica() {
        JOptionPane.showMessageDialog(null, "Para editar selecione apenas um dispositivo!");
    }

    /**
     * Errors while sending are only logged, so callers carry on as if the page had been sent.
     */
    public void enviaPagina() {
        try {
            controleCentral.enviarProgramacao(codigoEnvioPagina);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }

    public void atualizaContagemDispositivos() {
        panel.atualizaContagemDispositivos();
    }

    public void habilitaBotoesDeControles(boolean habilita) throws Exception {
        panel.habilitarBotoes(habilita);
    }

    @Override
    public void solicitaComandoParaBuscarNumSerie() throws Exception {
        switch (tipo) {
            case "SENSOR":
                controleCentral.solicitaNumSerieDispositivoBarramento(3);
                break;
            case "SIRENE":
                controleCentral.solicitaNumSerieDispositivoBarramento(4);
                break;
            case "MODULO_PGM":
                controleCentral.solicitaNumSerieDispositivoBarramento(5);
                break;
        }
    }

    /**
     * Passes a serial captured by the central to the open dialog; the view must already exist from
     * configuraTelaAddDispositivo.
     */
    public void setaNumSerieCapturado(String numSerie) throws Exception {
        view.setaNumSerieCapturado(numSerie);
    }

    public void avisaNaoAchadoNumSerie() throws Exception {
        view.avisaNaoEncontadoDispositivo();
    }

    @Override
    public int getNumeroMaximoDispositivos() {
        return NUM_MAX_DISPOSITIVOS;
    }

    @Override
    public void iniciaEnvioKeepAlive() throws Exception {
        controleCentral.iniciaKeepAlive();
    }

    @Override
    public void atualizaTabelasDipsBarramento_Sensores_sirenes_modulosPGM(ArrayList<Dispositivo> disps) throws Exception {
        try {
            panel.atualizaTabelasDispositivosBarramento(disps,true);
        }catch (Exception e) {
            e.printStackTrace(System.err);
            new GeradorLog(e).salvarLog();
        }
    }
}
