/*
 * Adds, edits and removes the sensors, sirens and PGM modules on an Active100 central's bus. It
 * checks a serial against the range for the chosen type and finds a free slot among memory
 * positions 1 to 119. It then writes the zone byte and the serial bytes through the Active100
 * memory access service. Each change is mirrored into the panel table for that type and into the
 * central's device list, and then a programming page is sent. The type stored by
 * configuraTelaAddDispositivo drives every branch, so that method must run before insere, remover,
 * atualiza or the serial-capture callbacks.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive100;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.AddDispositivosBarramentoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active100.PanelProgramarDispositivosBarramentoActive100Bus;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ControleAddDispositivosBarramentoActive100Bus implements IControleAddDispositivoBarramento {
    private ControleCentralActive100 controleCentral;
    private PanelProgramarDispositivosBarramentoActive100Bus panelProgramar;
    private AddDispositivosBarramentoView addDispositivoView;
    /**
     * Holds "SENSOR", "SIRENE" or "MODULO_PGM". It is null until configuraTelaAddDispositivo runs,
     * so the methods that call equalsIgnoreCase on it throw before then.
     */
    private String tipoDispositivo;
    
    public final int COLUNA_ID_POSICAO = 7;
    public final int COLUNA_ID_POSICAO_TABELA_MODULOSPGM = 5;
    public final int QTDE_BYTES_COD_SERIAL = 4;
    
    /**
     * Memory layout by 1-based position: sensors use 1 to 99, the 16 sirens use 100 to 115 and the
     * 4 PGM modules use 116 to 119. So NUM_MAX_DISPOSITIVOS is 99 + 16 + 4 = 119.
     */
    public static final int ULTIMO_DISP_SENSOR = 99;
    public static final int QTDE_DISP_SIRENES = 16;
    public static final int ULTIMO_DISP_SIRENES = ULTIMO_DISP_SENSOR+QTDE_DISP_SIRENES;
    public static final int QTDE_DISP_MODULOSPGM = 4;
    public static final int ULTIMO_DISP_MODULOPGM = ULTIMO_DISP_SIRENES+QTDE_DISP_MODULOSPGM;
    public static final int NUM_MAX_DISPOSITIVOS = ULTIMO_DISP_MODULOPGM;
    
    /**
     * Inclusive serial ranges checked by numeroSerialValido. In hex, sensors run from 0xE0000000
     * to 0xE3FFFFFF, sirens from 0x80000000 to 0x80FFFFFF and PGM modules from 0x81000000 to
     * 0x81FFFFFF, so each range's top byte matches the codes that retornaTipoDisp uses for that
     * type.
     */
    private final long limiteInferiorSensor = Long.parseLong("3758096384");
    private final long limiteSuperiorSensor = Long.parseLong("3825205247");
    
    private final long limiteInferiorSirene = Long.parseLong("2147483648");
    private final long limiteSuperiorSirene = Long.parseLong("2164260863");
    
    private final long limiteInferiorModuloPgm = Long.parseLong("2164260864");    
    private final long limiteSuperiorModuloPgm = Long.parseLong("2181038079");
    
    /**
     * These final byte fields are initialised with constants, which makes them compile-time
     * constants and lets them serve as switch case labels in retornaTipoDisp.
     */
    private final byte  codigoSL320                = (byte) 0xe0;
    private final byte  codigoDS510                = (byte) 0xe1;
    private final byte  codigoDS520                = (byte) 0xe2;
    private final byte  codigoIDX3001              = (byte) 0xe3;
    private final byte codigoSIR215                = (byte) 0x80;
    private final byte codigoPGM404                = (byte) 0x81;
    
    private final byte  codigoOito        = (byte) 0x08;
    
    /**
     * Written only by setaRX_atualizacaoDosDispositivos; this class never sets it on its own.
     */
    private boolean recebeuAtualizacao = false;

    /**
     * Casts both arguments to the Active100 types, so any other implementation fails here with a
     * ClassCastException.
     */
    public ControleAddDispositivosBarramentoActive100Bus(IControleCentral controleCentral, JPanel panelProgramar) {
        this.controleCentral = (ControleCentralActive100) controleCentral;
        this.panelProgramar = (PanelProgramarDispositivosBarramentoActive100Bus) panelProgramar;
    }
    
    /**
     * Builds a new dialog for the type, passing mode 1 for sirens, 2 for sensors and 3 for PGM
     * modules. An unrecognised type leaves the previous dialog, or null, in place.
     */
    public void configuraTelaAddDispositivo(String tipoDispositivo) {
        this.tipoDispositivo = tipoDispositivo;
        
        if (this.tipoDispositivo.equalsIgnoreCase("SIRENE")) {
            addDispositivoView = new AddDispositivosBarramentoView(controleCentral.getCentralView(), this, true, 1);
        }
        if (this.tipoDispositivo.equalsIgnoreCase("SENSOR")) {
            addDispositivoView = new AddDispositivosBarramentoView(controleCentral.getCentralView(), this, true, 2);
        }
        if (this.tipoDispositivo.equalsIgnoreCase("MODULO_PGM")) {
            addDispositivoView = new AddDispositivosBarramentoView(controleCentral.getCentralView(), this, true, 3);
        }
    }
    
    @Override
    public String tipoProdutoSelecionado(){
        return tipoDispositivo;
    }
    
    public boolean conectadoNaCentral(){
        return controleCentral.getCentral().isConectada();
    }
    
    /**
     * For "atualizar", a null device only produces a warning; otherwise the dialog is preloaded
     * with the device first. Any other action just shows the dialog, so disp may then be null.
     */
    public void chamaTelaAddDispositivo(String acao, Dispositivo disp) {
        if (disp==null && acao.equalsIgnoreCase("atualizar")) {
            JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
        } else {
            if (acao.equalsIgnoreCase("atualizar")){
                addDispositivoView.setaParaAtualizar(disp);
            }
            addDispositivoView.setVisible(true);
        }
    }
    
    /**
     * Modifies linhas in place. After confirmation, each row leaves the current type's table, is
     * marked free, and is written back through setaDispositivoNaMemoria.
     */
    public void remover(int[] linhas) {
        if (linhas.length==0) { 
            JOptionPane.showMessageDialog(null, "Selecione um ou mais dispositivo(s) para remover!");
        } else {
            Object opcoes[] = { "Sim", "Não" };
            // showOptionDialog returns the index of the chosen button, so 0 means "Sim". Choosing
            // "Não" or closing the dialog does nothing.
            if(JOptionPane.showOptionDialog(null, "Tem certeza que deseja remover?", "Remover", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0])==0){ 
                for (int linhaAtual = 0; linhaAtual < linhas.length; linhaAtual++) {
                    Dispositivo dispositivoRemovido = new Dispositivo();
                    if (tipoDispositivo.equalsIgnoreCase("SENSOR")) {
                        dispositivoRemovido = panelProgramar.removeRegistroNaTabelaSensores(linhas[linhaAtual]);
                    }
                    if (tipoDispositivo.equalsIgnoreCase("SIRENE")) {
                        dispositivoRemovido = panelProgramar.removeRegistroNaTabelaSirenes(linhas[linhaAtual]);
                    }
                    if (tipoDispositivo.equalsIgnoreCase("MODULO_PGM")) {
                        dispositivoRemovido = panelProgramar.removeRegistroNaTabelaModulosPGM(linhas[linhaAtual]);
                    }
                    //edita dispositivo marcando como vazio
                    dispositivoRemovido.setNumSerie("4294967295");
                    // With serial 4294967295, setaDispositivoNaMemoria takes its clearing branch
                    // and fills the slot with 0xFF, so this zone value is never parsed.
                    dispositivoRemovido.setZonaParticaoEndereco("255");
                    //insere dispositivo apagado na listaTodosDispositivos
                    setaDispositivoNaMemoria(dispositivoRemovido, dispositivoRemovido.getPosicaoNaMemoria(),false);
                    //atualiza índices das linhas que ainda vão remover
                    for (int prox = (linhaAtual+1); prox < linhas.length; prox++) {
                        // Each removal moves the rows below it up by one. For rows {2, 5}: after
                        // row 2 goes, the old row 5 is row 4. This is correct when the indices
                        // arrive in ascending order.
                        linhas[prox]--;
                    }
                }
                enviaPagina();
            }
        }
    }

    /**
     * Returns false after a message when the serial is out of range or no slot is free. A
     * non-numeric serial or zone throws NumberFormatException to the caller. The panel count is
     * refreshed in every outcome. A true result does not mean the page was sent, because
     * enviaPagina logs its own failures.
     */
    @Override
    public boolean insere(Dispositivo disp) throws Exception {
        boolean sucesso = true;
        if (numeroSerialValido(disp.getNumSerie())) {
            int idPosicaoNaMemoria = buscaPosicaoLivre(disp).getPosicaoNaMemoria();
            if (tipoDispositivo.equalsIgnoreCase("SENSOR")) {
                // The sensor search scans every position from 1. Once all 99 sensor slots are
                // taken it returns a siren or PGM slot, which is rejected here just like 0.
                if (idPosicaoNaMemoria == 0 || idPosicaoNaMemoria > ULTIMO_DISP_SENSOR) {
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    sucesso = false;
                }else{
                    disp.setDescricao(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    panelProgramar.insereRegistroNatabelaSensores(disp);
                    //insere dispositivo na listaTodosDispositivos
                    setaDispositivoNaMemoria(disp, idPosicaoNaMemoria,false);
                    enviaPagina();
                    panelProgramar.posicionaScrollSensoresNoFinal();
                }
            } else {
                // A siren search starts at position 100. If slots 100 to 115 are full it returns
                // 116 to 119, which fails here and in the next test (the type is not MODULO_PGM)
                // and ends in the full message.
                if (idPosicaoNaMemoria != 0 && idPosicaoNaMemoria > ULTIMO_DISP_SENSOR && idPosicaoNaMemoria <= ULTIMO_DISP_SIRENES) {
                    disp.setDescricao(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    panelProgramar.insereRegistroNatabelaSirenes(disp);
                    //insere dispositivo na listaTodosDispositivos
                    setaDispositivoNaMemoria(disp, idPosicaoNaMemoria,false);
                    enviaPagina();
                } else if (tipoDispositivo.equalsIgnoreCase("MODULO_PGM") && idPosicaoNaMemoria != 0 && idPosicaoNaMemoria <= ULTIMO_DISP_MODULOPGM) {
                    panelProgramar.insereRegistroNatabelaModuloPGM(disp);
                    //insere dispositivo na listaTodosDispositivos
                    setaDispositivoNaMemoria(disp, idPosicaoNaMemoria,false);
                    enviaPagina();
                } else {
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
     * Mutates and returns the same Dispositivo it receives. Its position becomes the first slot
     * from the type's starting point whose serial is 4294967295, or stays 0 when none is free.
     */
    private Dispositivo buscaPosicaoLivre(Dispositivo dispositivo) throws Exception {
        ArrayList<Dispositivo> disposit = retornaDispositivosBarramentoDaMemoria();
        int idPosicaoNaMemoria = 0;
        // Reset first so that a device reused from an earlier search reports 0 when nothing is
        // free now.
        dispositivo.setPosicaoNaMemoria(idPosicaoNaMemoria);
        
        // List index i holds position i + 1. So index 99 is position 100, the first siren, and
        // index 115 is position 116, the first PGM module.
        int buscaInicial=0;
        if (tipoDispositivo.equalsIgnoreCase("SIRENE")) {
            buscaInicial = ULTIMO_DISP_SENSOR;
        }
        if (tipoDispositivo.equalsIgnoreCase("MODULO_PGM")) {
            buscaInicial = ULTIMO_DISP_SIRENES;
        }
        //posição livre tem o serial 4294967295 (0xFFFFFFFF)
        for (int contPosicaoMem = buscaInicial; contPosicaoMem < disposit.size(); contPosicaoMem++) {
            if (disposit.get(contPosicaoMem).getNumSerie().equalsIgnoreCase("4294967295")) {
                idPosicaoNaMemoria = contPosicaoMem + 1;
                dispositivo.setEstado("?");
                dispositivo.setVersao("?");
                dispositivo.setDescricao("?");
                dispositivo.setUltimaTransmissao("?");
                dispositivo.setPosicaoNaMemoria(idPosicaoNaMemoria);
                return dispositivo;
            }
        }
        return dispositivo;
    }

    /**
     * Only the zone value is copied from dispAtualizado; dispAtual keeps its serial and position.
     * Its table row is looked up by the device itself before the slot is rewritten.
     */
    @Override
    public void atualiza(Dispositivo dispAtual, Dispositivo dispAtualizado) {
		Dispositivo disp = dispAtual;
                disp.setZonaParticaoEndereco(dispAtualizado.getZonaParticaoEndereco());
                if (tipoDispositivo.equalsIgnoreCase("SENSOR")) {
                    disp.setDescricao(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaZona(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    panelProgramar.atualizaRegistroNaTabelaSensores(panelProgramar.retornaLinhaDispositivoNaTabelaSensore(disp), disp);
                }
                if (tipoDispositivo.equalsIgnoreCase("SIRENE")) {
                    disp.setDescricao(ServiceLocator.getActive100AcessoMemoriaService().getNomeDaParticao(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    panelProgramar.atualizaRegistroNaTabelaSirenes(panelProgramar.retornaLinhaDispositivoNaTabelaSirenes(disp), disp);
                }
                if (tipoDispositivo.equalsIgnoreCase("MODULO_PGM")) {
                    panelProgramar.atualizaRegistroNaTabelaModulosPGM(panelProgramar.retornaLinhaDispositivoNaTabelaModulosPGM(disp), disp);
                }
                //atualiza dispositivo na listaTodosDispositivos
                setaDispositivoNaMemoria(disp, disp.getPosicaoNaMemoria(),false);
                enviaPagina();
    }
    
    /**
     * A NumberFormatException from the zone or serial is logged and ends the call, so the
     * central's list is not touched. Comparison memory is written only when rxDadosDaAtualizacao
     * is true and the device is real.
     */
    public void setaDispositivoNaMemoria(Dispositivo disp, int idPosicaoNaMemoria, boolean rxDadosDaAtualizacao) {
        try {
            if (!disp.getNumSerie().equalsIgnoreCase("4294967295")) {
                int idZonaParticao = Integer.parseInt(disp.getZonaParticaoEndereco());
                // formataHexByte pads to two digits: zone 5 gives "05" and zone 200 gives "c8",
                // one byte each.
                byte[] bytesZonaParticao = Util.getUtil().converteHexStringToByteArray(formataHexByte(idZonaParticao));
                ServiceLocator.getActive100AcessoMemoriaService().setZonaParticaoDispositivosBarramento(idPosicaoNaMemoria, bytesZonaParticao);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActive100AcessoMemoriaService().setZonaParticaoDispositivosBarramentoNaMemoriaComparacao(idPosicaoNaMemoria, bytesZonaParticao);
                }
                long idCodigoSerial = Long.parseLong(disp.getNumSerie());
                // For example, 3758096384 becomes "e0000000": four bytes starting with 0xe0.
                byte[] bytesSerialCodigo = Util.getUtil().converteHexStringToByteArray(formataHexSerial(idCodigoSerial));
                ServiceLocator.getActive100AcessoMemoriaService().setNumeroDeSerialDispositivoBarramento(idPosicaoNaMemoria, bytesSerialCodigo);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActive100AcessoMemoriaService().setNumeroDeSerialDispositivoBarramentoNaMemoriaComparacao(idPosicaoNaMemoria, bytesSerialCodigo);
                }
            } else {
                byte[] bytes = new byte[1];
                bytes[0] = (byte) 0xff;
                ServiceLocator.getActive100AcessoMemoriaService().setZonaParticaoDispositivosBarramento(idPosicaoNaMemoria, bytes);
                bytes = new byte[QTDE_BYTES_COD_SERIAL];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = (byte) 0xff;
                }
                ServiceLocator.getActive100AcessoMemoriaService().setNumeroDeSerialDispositivoBarramento(idPosicaoNaMemoria, bytes);
            }
            //atualiza o dispositivo em central (necessário para enviar programação)
            atualizaDispositivoNaCentral(disp, idPosicaoNaMemoria);
        } catch (NumberFormatException ex) {
            GeradorLog log = new GeradorLog(ex);
            log.salvarLog();
            Logger.getLogger(PanelProgramarDispositivosBarramentoActive100Bus.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Replaces each entry whose position equals id; nothing is added when none matches. It calls
     * size() on the list, so it throws if limpaDispositivosNaCentral has set that list to null.
     */
    private void atualizaDispositivoNaCentral(Dispositivo disp, int id) {
        ArrayList<Dispositivo> listaDisp = controleCentral.getCentral().getDispositivos();
        for (int i = 0; i < listaDisp.size(); i++) {
            if (listaDisp.get(i).getPosicaoNaMemoria() == id) {
                listaDisp.set(i, disp);
            }
        }
    }
    
    /**
     * With null, the central's current list is sent back. Any exception is printed and logged, not
     * rethrown.
     */
    public void atualizaTodosDispositivosNaCentral(ArrayList<Dispositivo> listaDisp) {
        try {
            if (listaDisp==null) {
                controleCentral.atualizaDispositivosNaCentral(controleCentral.getCentral().getDispositivos());
            } else {
                controleCentral.atualizaDispositivosNaCentral(listaDisp);
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
        }
    }
    
    public boolean recebeuAtualizacaoDosDispositivos(){
        return recebeuAtualizacao;
    }
    
    @Override
    public void setaRX_atualizacaoDosDispositivos(boolean sucesso) {
        recebeuAtualizacao = sucesso;
    }
    
    /**
     * Bounds are inclusive: a sensor serial of 3758096384 passes and 3825205248 fails. For an
     * unknown type both bounds stay 0, so only 0 passes. A non-numeric string throws
     * NumberFormatException.
     */
    private boolean numeroSerialValido(String numeroSerial) {
        long limiteInferior=0, limiteSuperior=0;
        if (tipoDispositivo.equalsIgnoreCase("SENSOR")) {
            limiteInferior = limiteInferiorSensor;
            limiteSuperior = limiteSuperiorSensor;
        }
        if (tipoDispositivo.equalsIgnoreCase("SIRENE")) {
            limiteInferior = limiteInferiorSirene;
            limiteSuperior = limiteSuperiorSirene;
        }
        if (tipoDispositivo.equalsIgnoreCase("MODULO_PGM")) {
            limiteInferior = limiteInferiorModuloPgm;
            limiteSuperior = limiteSuperiorModuloPgm;
        }
        long numSerial = Long.parseLong(numeroSerial);
        
        boolean ok = ((numSerial>=limiteInferior)&&(numSerial<=limiteSuperior));
        
        return ok;
    }

    /**
     * Searches only the current type's table and returns the first serial match, ignoring case, or
     * null.
     */
    @Override
    public Dispositivo verificaDispositivoJaExisteNaTabela(String numSerie) {
        Dispositivo disp = null;
        ArrayList<Dispositivo> disps = panelProgramar.itensNaTabela(tipoDispositivo);
        for (int i = 0; i < disps.size(); i++) {
            Dispositivo dispositivo = disps.get(i);
            if (dispositivo.getNumSerie().equalsIgnoreCase(numSerie)) {
                return dispositivo;
            }
        }
        return disp;
    }
    
    public void pedirStatusDispositivos() {
        try {
            controleCentral.receberStatusDispositivos();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
        }
    }
    
    public ArrayList<Dispositivo> retornaDispositivosAtualizados() {
        return controleCentral.getCentral().getDispositivos();
    }
    
    public void limpaDispositivosNaCentral(){
        controleCentral.getCentral().setDispositivos(null);
    }
    
    private String formataHexByte(int numero) {
        String hex = Integer.toHexString(numero);

        if (hex.length() == 1) {
            hex = "0" + hex;
        }

        return hex;
    }
    
    /**
     * Pads to an even length so the string splits into whole bytes: 4095 gives "fff" and then
     * "0fff", two bytes. Only serials of 0x10000000 or more give four bytes.
     */
    private String formataHexSerial(long numero) {
        String hex = Long.toHexString(numero);

        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }

        return hex;
    }

    /**
     * Reads the first byte of the serial's hex form, which is the top byte for serials of
     * 0x10000000 or more. 3758096384 gives 0xe0 and "SL 320 Bus"; the free marker 4294967295 gives
     * 0xff and "?".
     */
    @Override
    public String retornaTipoDisp(String numEmDisSerial) {
        // This local shadows the field, so the configured type is never changed here.
        String tipoDispositivo = "?";

        long num = Long.parseLong(numEmDisSerial);
        String stringHex = formataHexSerial(num);

        byte[] bytes = Util.getUtil().converteHexStringToByteArray(stringHex);

        byte codigo = bytes[0];

        switch (codigo) {
            case codigoDS510:
                tipoDispositivo = "DS 510 Bus";
                break;
            case codigoDS520:
                tipoDispositivo = "DS 520 Bus";
                break;
            case codigoIDX3001:
                tipoDispositivo = "IDX 3001 Bus";
                break;
            case codigoSIR215:
                tipoDispositivo = "SIR 215 Bus";
                break;
            case codigoPGM404:
                tipoDispositivo = "PGM-404 Bus";
                break;
            case codigoSL320:
                tipoDispositivo = "SL 320 Bus";
                break;
            default:
                tipoDispositivo = "?";
                break;
        }

        return tipoDispositivo;
    }
    
    @Override
    public void limparSelecaoTabelas() {
        panelProgramar.limparSelecao();
    }
    
    public void avisoSelecaoUnica(){
        JOptionPane.showMessageDialog(null, "Para editar selecione apenas um dispositivo!");
    }
    
    /**
     * Exceptions are printed and saved through GeradorLog and never reach callers, so insere,
     * atualiza and remover carry on regardless.
     */
    public void enviaPagina() {
        try {
            controleCentral.enviarProgramacao(8);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
        }
    }
    
    public void atualizaContagemDispositivos(){
        panelProgramar.atualizaContagemDispositivos();
    }

    /**
     * Builds a fresh list in which index i holds position i + 1, which buscaPosicaoLivre relies
     * on. Every ÿ character is stripped from the strings the memory service returns before the
     * type is looked up.
     */
    @Override
    public ArrayList<Dispositivo> retornaDispositivosBarramentoDaMemoria() throws Exception {
        ArrayList<Dispositivo> listaDispositivos = new ArrayList();
        for (int idPos = 1; idPos <= 119; idPos++) {
            Dispositivo disp = new Dispositivo();
            disp.setNumSerie(ServiceLocator.getActive100AcessoMemoriaService()
                        .getNumeroDeSerialDispositivoBarramento(idPos).replace("ÿ", ""));
            disp.setTipo(retornaTipoDisp(disp.getNumSerie()));
            disp.setZonaParticaoEndereco(ServiceLocator.getActive100AcessoMemoriaService()
                        .getZonaParticaoDispositivoBarramento(idPos).replace("ÿ", ""));
            disp.setEstado("?");
            disp.setVersao("?");
            disp.setDescricao("?");
            disp.setUltimaTransmissao("?");
            disp.setPosicaoNaMemoria(idPos);
            listaDispositivos.add(disp);
        }
        return listaDispositivos;
    }

    /**
     * A switch on a String matches case exactly, unlike the equalsIgnoreCase checks elsewhere. So
     * a type such as "sensor" sends nothing, and a null type throws NullPointerException.
     */
    @Override
    public void solicitaComandoParaBuscarNumSerie() throws Exception {
        switch (tipoDispositivo) {
            case "SENSOR":
                controleCentral.solicitaNumSerieDispositivoBarramento(3);
                break;
            case "SIRENE":
                controleCentral.solicitaNumSerieDispositivoBarramento(4);
                break;
            case "MODULO_PGM":
                controleCentral.solicitaNumSerieDispositivoBarramento(5);
                break;
            default:
                break;
        }
    }
    
    /**
     * Goes to the dialog built by configuraTelaAddDispositivo, which must have run first.
     */
    public void setaNumSerieCapturado(String numSerieCapturado) throws Exception {
        addDispositivoView.setaNumSerieCapturado(numSerieCapturado);
    }
    
    public void avisaNaoAchadoNumSerie() throws Exception{
        addDispositivoView.avisaNaoEncontadoDispositivo();
    }

    @Override
    public void iniciaEnvioKeepAlive() throws Exception {
        controleCentral.iniciaKeepAlive();
    }

    @Override
    public int getNumeroMaximoDispositivos() {
        return NUM_MAX_DISPOSITIVOS;
    }

    /**
     * Despite the throws clause, any exception from the panel is printed and logged here.
     */
    @Override
    public void atualizaTabelasDipsBarramento_Sensores_sirenes_modulosPGM(ArrayList<Dispositivo> listaNova) throws Exception {
        try {
            panelProgramar.atualizaTabelasDispositivos(listaNova, true);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
        }
    }
}
