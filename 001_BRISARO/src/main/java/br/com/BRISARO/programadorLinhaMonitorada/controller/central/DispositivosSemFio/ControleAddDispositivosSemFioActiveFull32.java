/*
 * Keeps the central's wireless-device slots (sensors, controls and PGM modules) in step with the
 * programming panel tables and the dialogs that add or edit devices. The dialogs call
 * insere_atualizaDispositivo, which checks the current kind's table for the serial and then either
 * inserts the device into the first free memory slot or updates an existing one in place. Both
 * paths write the zone or address and the serial as bytes through the memory service, replace the
 * matching entry in the central's device list, update the table row and send the page to the
 * central. Removal writes the 0xFFFFFFFF free-slot marker the same way. Nearly every method
 * branches on tipoProduto, so configuraTelaAddDispositivo must run before the dialog, insert,
 * update or remove methods are used.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActiveFull32;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.AddDispositivoModuloPGMDuoView;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.AddDispositivosSemFioActiveFull32View;
import br.com.BRISARO.programadorLinhaMonitorada.view.ActiveFull32.PanelProgramarDispositivosActiveFull32;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Sits between the add/edit dialogs, the panel's device tables and the central's memory image; one
 * instance serves one panel and one central controller.
 */
public class ControleAddDispositivosSemFioActiveFull32 implements IControleAddDispositivosSemFio {

    /**
     * Always a ControleCentralActiveFull32 because the constructor casts to it; conectadoNaCentral
     * relies on that type again.
     */
    private IControleCentral controleCentral;
    /**
     * Its tables hold one row per programmed device of each kind; insert, update and remove change
     * a row together with the memory write.
     */
    private PanelProgramarDispositivosActiveFull32 painelProgramacao;
    /**
     * One field holds either dialog kind: configuraTelaAddDispositivo builds it with mode 1 for
     * sensors and mode 2 for controls.
     */
    private AddDispositivosSemFioActiveFull32View sensorControleView;
    private AddDispositivoModuloPGMDuoView pgmDuoView;
    /**
     * Holds "SENSOR", "CONTROLE" or "MODULOPGM", compared case-insensitively by most methods; any
     * other value makes those branches do nothing. It stays null until configuraTelaAddDispositivo
     * or configuraTelaAddDispositivoModulosPGM sets it.
     */
    private String tipoProduto;

    public final int COLUNA_ID_SENSORES = 9;
    public final int COLUNA_ID_CONTROLES = 8;
    public final int COLUNA_ID_MODULOPGM = 8;
    public final int QTDE_BYTES_COD_SERIAL = 4;
    /**
     * Slots are numbered from 1: sensors take 1 to 32, controls 33 to 131 (32 + 99) and PGM
     * modules 132 to 135 (131 + 4), so 135 slots in all.
     */
    public static final int ULTIMO_DISP_SENSOR = 32;
    public static final int QTDE_DISP_CONTROLES = 99;
    public static final int ULTIMO_DISP_CONTROLE = ULTIMO_DISP_SENSOR + QTDE_DISP_CONTROLES;
    public static final int QTDE_DISP_MODULOPGM = 4;
    public static final int ULTIMO_DISP_MODULOPGM = ULTIMO_DISP_CONTROLE + QTDE_DISP_MODULOPGM;
    public static final int NUM_MAX_DISPOSITIVOS = ULTIMO_DISP_MODULOPGM;
    /**
     * Page code handed to enviarProgramacao whenever a change must reach the central.
     */
    private final byte codigoPagina = 0x08;

    /**
     * Serial ranges are unsigned 32-bit values kept in a long; the top byte of each range matches
     * the type bytes below, e.g. sensors run from B0 to B3.
     */
    private final long sensorSerialInicio = 0xB0000000L;
    private final long sensorSerialFim = 0xB3FFFFFFL;

    /**
     * serialValidoParaTipo checks controls only against the outer bounds C0000000 to C3FFFFFF.
     */
    private final long controleSerialInicio = 0xC0000000L;
    private final long controleSerialFimBloco1 = 0xC1FFFFFFL;
    private final long controleSerialInicioBloco2 = 0xC2000000L;
    private final long controleSerialFimBloco2 = 0xC2FFFFFFL;
    private final long controleSerialInicioBloco3 = 0xC3000000L;
    private final long controleSerialFim = 0xC3FFFFFFL;

    private final long pgmSerialInicio = 0x91000000L;
    private final long pgmSerialFim = 0x91FFFFFFL;

    /**
     * Top byte of a serial mapped to a model name by retornaTipoDisp; being final constants, they
     * can serve as switch case labels.
     */
    private final byte tipoIrpet520 = (byte) 0xB0;
    private final byte tipoSl220 = (byte) 0xB1;
    private final byte tipoIrd650 = (byte) 0xB2;
    private final byte tipoLz520 = (byte) 0xB3;
    private final byte tipoTx5 = (byte) 0xC0;
    private final byte tipoTx5Fit = (byte) 0xC1;
    private final byte tipoSecCare = (byte) 0xC2;
    private final byte tipoCr4tDuo = (byte) 0xC3;
    private final byte tipoModuloPgmDuo = (byte) 0x91;

    /**
     * Set only through setaRX_atualizacaoDosDispositivos and read only through
     * recebeuAtualizacaoDosDispositivos.
     */
    private boolean recebeuAtualizacao = false;

    /**
     * Both casts throw ClassCastException unless given the ActiveFull32 central controller and
     * panel, so the class works only with that pair.
     */
    public ControleAddDispositivosSemFioActiveFull32(IControleCentral controle, JPanel pnl) throws Exception {
        this.controleCentral = (ControleCentralActiveFull32) controle;
        painelProgramacao = (PanelProgramarDispositivosActiveFull32) pnl;
    }

    /**
     * Records the kind and builds a fresh dialog for it, passing edicao through. An unrecognised
     * kind still sets tipoProduto but builds nothing, so any dialog from an earlier call stays in
     * the field.
     */
    public void configuraTelaAddDispositivo(String tipoProd, boolean edicao) throws Exception {
        tipoProduto = tipoProd;
        if (tipoProd.equalsIgnoreCase("SENSOR")) {
            sensorControleView = new AddDispositivosSemFioActiveFull32View(controleCentral.getCentralView(), this, true, 1, edicao);
        }
        if (tipoProd.equalsIgnoreCase("CONTROLE")) {
            sensorControleView = new AddDispositivosSemFioActiveFull32View(controleCentral.getCentralView(), this, true, 2, edicao);
        }
        if (tipoProd.equalsIgnoreCase("MODULOPGM")) {
            pgmDuoView = new AddDispositivoModuloPGMDuoView(controleCentral.getCentralView(), this, true, edicao);
        }
    }

    /**
     * Only records the kind; unlike configuraTelaAddDispositivo it builds no dialog.
     */
    public void configuraTelaAddDispositivoModulosPGM(String tipoProd) throws Exception {
        tipoProduto = tipoProd;
    }

    @Override
    public String tipoProdutoSelecionado() {
        return tipoProduto;
    }

    public boolean conectadoNaCentral() {
        return ((ControleCentralActiveFull32) controleCentral).centralConectada();
    }

    /**
     * Shows the dialog for the current kind, first loading disp into it when acao is "atualizar";
     * any other action just shows it for a new entry. The dialog must already exist, so
     * configuraTelaAddDispositivo for the same kind has to run first.
     */
    public void chamaTelaAddDispositivo(String acao, Dispositivo disp) throws Exception {
        // Editing with no device selected only warns; no dialog opens.
        if (disp == null && (acao.equalsIgnoreCase("atualizar"))) {
            JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
        } else {
            if (acao.equalsIgnoreCase("atualizar")) {
                if (tipoProduto.equalsIgnoreCase("MODULOPGM")) {
                    pgmDuoView.setaParaAtualizar(disp);
                } else {
                    sensorControleView.setaParaAtualizar(disp);
                }
            }
            if (tipoProduto.equalsIgnoreCase("MODULOPGM")) {
                pgmDuoView.setVisible(true);
            } else {
                sensorControleView.setVisible(true);
            }
        }
    }

    /**
     * Clears each selected row and its memory slot, then sends the page once for all removals. The
     * row indices must be in ascending order, because each removal shifts the following rows up by
     * one.
     */
    public void remover(int[] linhas) throws Exception {
        if (linhas.length == 0) {
            JOptionPane.showMessageDialog(null, "Selecione um ou mais dispositivo(s) para remover!");
        } else {
            Object[] options = {"Sim", "Não"};
            // Any answer other than the first button, including closing the dialog, leaves tables
            // and memory unchanged.
            int optionSelected = JOptionPane.showOptionDialog(null, "Tem certeza que deseja remover?", "Remover", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            Dispositivo disp;

            if (optionSelected == JOptionPane.YES_OPTION) {

                for (int cont = 0; cont < linhas.length; cont++) {
                    if (tipoProduto.equalsIgnoreCase("SENSOR")) {
                        disp = painelProgramacao.removeRegistroNaTabelaSensores(linhas[cont]);
                        // Serial 4294967295 (0xFFFFFFFF) with zone 255 marks a slot as free: the
                        // memory writer turns the zone 255 into 0xFF bytes, and buscaPosicaoLivre
                        // later finds the slot by that serial.
                        disp.setNumSerie("4294967295");
                        disp.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaSensore_Controles(disp, disp.getPosicaoNaMemoria(), false); // colocando 0xFF na memoria, endereço e serial
                    }

                    if (tipoProduto.equalsIgnoreCase("CONTROLE")) {
                        disp = painelProgramacao.removeRegistroNaTabelaControles(linhas[cont]);
                        disp.setNumSerie("4294967295");
                        disp.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaSensore_Controles(disp, disp.getPosicaoNaMemoria(), false); // colocando 0xFF na memoria, endereço e serial
                    }

                    if (tipoProduto.equalsIgnoreCase("MODULOPGM")) {
                        // The PGM writer chooses its clearing branch by the 4294967295 serial
                        // rather than by zone 255, so the serial set just above matters here.
                        disp = painelProgramacao.removeRegistroNaTabelaModulosPGM(linhas[cont]);
                        disp.setNumSerie("4294967295");
                        disp.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaModuloPGM(disp, disp.getPosicaoNaMemoria(), false); // colocando 0xFF na memoria, endereço e serial
                    }

                    // Adjusts the later indices because removing a row moves every row after it
                    // up. Example: selection {2, 5} removes row 2, after which old row 5 is row 4,
                    // so 5 becomes 4.
                    for (int posicaoElemento = cont + 1; posicaoElemento < linhas.length; posicaoElemento++) {
                        linhas[posicaoElemento] = (linhas[posicaoElemento]) - 1;
                    }
                }

                // Sent after the loop, so several removals need only one transmission.
                enviaPagina(); // envia página correspondente aos produtos removidos
            }
        }
    }

    /**
     * Reads every slot straight from the memory service, not from the tables. List index i holds
     * slot i + 1, and the fields memory does not store are set to "?".
     */
    @Override
    public ArrayList<Dispositivo> retornaDispositivosDaMemoria() throws Exception {
        ArrayList<Dispositivo> retorno = new ArrayList<Dispositivo>();
        Dispositivo disp;
        int ultimoCont = 0;

        // Slots 1 to 131 (sensors and controls) share one serial and zone area addressed by slot
        // number.
        for (int cont = 1; cont <= ULTIMO_DISP_CONTROLE; cont++) {
                disp = new Dispositivo();
                // Any "ÿ" characters in the returned text are stripped before the serial is stored
                // and parsed.
                disp.setNumSerie(ServiceLocator.getActiveFull32AcessoMemoriaService().
                        getNumeroDeSerialSensoresSemFioEControles(cont).replace("ÿ", ""));
                disp.setTipo(retornaTipoDisp(disp.getNumSerie()));
                disp.setZonaParticaoEndereco(ServiceLocator.getActiveFull32AcessoMemoriaService().
                        getZonaSensoresSemFioEUserControles(cont).replace("ÿ", ""));
                disp.setEstado("?");
                disp.setVersao("?");
                disp.setDescricao("?");
                disp.setUltimaTransmissao("?");
                disp.setBat_baixa("?");
                disp.setSinal("?");
                disp.setAC("?");

                disp.setPosicaoNaMemoria(cont);
                retorno.add(disp);
                ultimoCont = cont; // pega última posição lida
        }

        // This holds whenever the loop above ran to the end, so the four PGM slots are appended
        // after the 131 others.
        if (ultimoCont == ULTIMO_DISP_CONTROLE) {

            // The PGM area has its own index, 1 to 4: cont runs from 131 to 134, so cont + 1 - 131
            // gives 1 to 4, while the slot number stored is cont + 1, i.e. 132 to 135.
            for (int cont = ultimoCont; cont < ULTIMO_DISP_MODULOPGM; cont++) {
                disp = new Dispositivo();
                disp.setNumSerie(ServiceLocator.getActiveFull32AcessoMemoriaService().
                        getNumeroDeSerialDispositivoModulosPGMDuo(cont + 1 - ULTIMO_DISP_CONTROLE).replace("ÿ", ""));
                disp.setTipo(retornaTipoDisp(disp.getNumSerie()));
                disp.setZonaParticaoEndereco(ServiceLocator.getActiveFull32AcessoMemoriaService().
                        getNumEnderecoPGMDuo(cont + 1 - ULTIMO_DISP_CONTROLE).replace("ÿ", ""));
                disp.setEstado("?");
                disp.setVersao("?");
                disp.setDescricao("?");
                disp.setUltimaTransmissao("?");
                disp.setBat_baixa("?");
                disp.setSinal("?");
                disp.setAC("?");

                disp.setPosicaoNaMemoria(cont + 1);
                retorno.add(disp);
            }
        }

        return retorno;
    }

    @Override
    public boolean insere(Dispositivo disp) throws Exception {
        boolean inseriu = true;

        if (serialValidoParaTipo(disp.getNumSerie())) { // verifica se o serial é válido para o tipo selecionado
            // A value of 0 means no free slot from the kind's first slot onward. For a sensor the
            // scan can run past slot 32 into the control slots; the range check below then reports
            // the range as full.
            int posicaoLivreNaoEncontrada = buscaPosicaoLivre(disp).getPosicaoNaMemoria();

            if (tipoProduto.equalsIgnoreCase("SENSOR")) {
                if ((posicaoLivreNaoEncontrada != 0) && (posicaoLivreNaoEncontrada <= ULTIMO_DISP_SENSOR)) {
                    // The zone text must be a decimal number here, or parseInt throws.
                    disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    painelProgramacao.insereRegistroNatabelaSensores(disp);
                    setaDispositivoNaMemoriaSensore_Controles(disp, posicaoLivreNaoEncontrada, false); // inclui na memória
                    enviaPagina();
                    painelProgramacao.posicionaScrollSensoresNoFinal();
                } else {     // não foi encontrado na lista de dispositivos lidos da memória uma posição livre para atribuição
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    inseriu = false;
                }
            }

            if (tipoProduto.equalsIgnoreCase("CONTROLE")) {
                if ((posicaoLivreNaoEncontrada != 0) && (posicaoLivreNaoEncontrada > ULTIMO_DISP_SENSOR && (posicaoLivreNaoEncontrada <= ULTIMO_DISP_CONTROLE))) {
                    // A control bound to "Mestre" takes the master user's name; any other zone
                    // text is read as a user number.
                    if (disp.getZonaParticaoEndereco().equalsIgnoreCase("Mestre")) {
                        disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuarioMestre());
                    } else {
                        disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuario(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    }
                    painelProgramacao.insereRegistroNatabelaControles(disp);
                    setaDispositivoNaMemoriaSensore_Controles(disp, posicaoLivreNaoEncontrada, false); // inclui na memória
                    enviaPagina();
                    painelProgramacao.posicionaScrollControlesNoFinal();
                } else {     // não foi encontrado na lista de dispositivos lidos da memória uma posição livre para atribuição
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    inseriu = false;
                }
            }

            if (tipoProduto.equalsIgnoreCase("MODULOPGM")) {
                // PGM modules may take only slots 132 to 135.
                if ((posicaoLivreNaoEncontrada != 0) && (posicaoLivreNaoEncontrada > ULTIMO_DISP_CONTROLE && (posicaoLivreNaoEncontrada <= ULTIMO_DISP_MODULOPGM))) {
                    disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    painelProgramacao.insereRegistroNatabelaModulosPGM(disp);
                    setaDispositivoNaMemoriaModuloPGM(disp, posicaoLivreNaoEncontrada, false); // inclui na memória
                    enviaPagina();
                } else {     // não foi encontrado na lista de dispositivos lidos da memória uma posição livre para atribuição
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    inseriu = false;
                }
            }
        } else { // serial inválido para o tipo selecionado
            JOptionPane.showMessageDialog(null, "Número serial inválido! Verifique a digitação.");
            inseriu = false;
        }
        atualizaContagemDispositivos();
        
        return inseriu;
    }

    /**
     * Fills disp with the first free slot for the current kind and returns that same object. It
     * scans a fresh read of memory from the kind's first slot; a slot is free when its serial
     * reads 4294967295. Because list index i is slot i + 1, posicao is incremented before it is
     * stored. Example for a control: posicao starts at 32, which is slot 33, and if that slot is
     * free the stored slot is 33.
     */
    private Dispositivo buscaPosicaoLivre(Dispositivo disp) throws Exception {
        ArrayList<Dispositivo> lstDispositivosMemoria = retornaDispositivosDaMemoria();
        // Preset to 0 so the caller can tell that nothing was found.
        disp.setPosicaoNaMemoria(0);
        int posicao = 0;
        boolean achouPosicaoLivre = false;

        if (tipoProduto.equalsIgnoreCase("CONTROLE")) {
            posicao = ULTIMO_DISP_SENSOR; // pula para o primeiro dispositivo de controle
        }

        if (tipoProduto.equalsIgnoreCase("MODULOPGM")) {
            posicao = ULTIMO_DISP_CONTROLE; // pula para o primeiro dispositivo de módulo PGM
        }

        do { // percorre dispositivos lidos da memória até achar uma posição livre com número serial=0xFFFFFFFF
            if (lstDispositivosMemoria.get(posicao).getNumSerie().equalsIgnoreCase("4294967295")) {
                achouPosicaoLivre = true;
                posicao++;
                disp.setEstado("?");
                disp.setVersao("?");
                disp.setDescricao("?");
                disp.setUltimaTransmissao("?");
                disp.setBat_baixa("?");
                disp.setSinal("?");
                disp.setAC("?");

                disp.setPosicaoNaMemoria(posicao);
            } else {
                posicao++; // continua verificando as próximas posições
            }
        } while ((!achouPosicaoLivre) && (posicao < lstDispositivosMemoria.size()));
        return disp;
    }

    @Override
    public void atualiza(Dispositivo dispAtual, Dispositivo dispNovo) throws Exception {
        // An update never moves a device to another slot.
        int posicaoLivreNaoEncontrada = dispAtual.getPosicaoNaMemoria();
        String numSerieAntigo = dispAtual.getNumSerie();
        dispAtual.setZonaParticaoEndereco(dispNovo.getZonaParticaoEndereco());
        dispAtual.setNumSerie(dispNovo.getNumSerie());

        if (tipoProduto.equalsIgnoreCase("SENSOR")) {
            dispAtual.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(Integer.parseInt(dispAtual.getZonaParticaoEndereco())));
            painelProgramacao.atualizaRegistroNaTabelaSensores(painelProgramacao.retornaLinhaDispositivoNaTabelaSensore(numSerieAntigo), dispAtual);
            setaDispositivoNaMemoriaSensore_Controles(dispAtual, posicaoLivreNaoEncontrada, false); // inclui na memória
        }

        if (tipoProduto.equalsIgnoreCase("CONTROLE")) {
            // Both branches update the same row; they differ only in where the description comes
            // from.
            if (dispAtual.getZonaParticaoEndereco().equalsIgnoreCase("Mestre")) {
                dispAtual.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuarioMestre());
                painelProgramacao.atualizaRegistroNaTabelaControles(painelProgramacao.retornaLinhaDispositivoNaTabelaControles(numSerieAntigo), dispAtual);
            } else {
                dispAtual.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuario(Integer.parseInt(dispAtual.getZonaParticaoEndereco())));
                painelProgramacao.atualizaRegistroNaTabelaControles(painelProgramacao.retornaLinhaDispositivoNaTabelaControles(numSerieAntigo), dispAtual);
            }
            setaDispositivoNaMemoriaSensore_Controles(dispAtual, posicaoLivreNaoEncontrada, false); // inclui na memória
        }

        if (tipoProduto.equalsIgnoreCase("MODULOPGM")) {
            dispAtual.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(Integer.parseInt(dispAtual.getZonaParticaoEndereco())));
            painelProgramacao.atualizaRegistroNaTabelaModuloPGM(painelProgramacao.retornaLinhaDispositivoNaTabelaModulosPGM(numSerieAntigo), dispAtual);
            setaDispositivoNaMemoriaModuloPGM(dispAtual, posicaoLivreNaoEncontrada, false); // inclui na memória
        }
        enviaPagina();
    }

    /**
     * Writes one sensor or control slot. A zone other than "255" goes in as one byte and the
     * serial as hex bytes; "255" fills both fields with 0xFF. When primeiroRecebimento is true,
     * the same bytes also go to the comparison copy. Exceptions are logged and not rethrown, so
     * callers carry on as after a successful write.
     */
    public void setaDispositivoNaMemoriaSensore_Controles(Dispositivo disp, int posicaoNaMemoria, boolean primeiroRecebimento) throws Exception {
        try {
            byte[] aux;

            if (!disp.getZonaParticaoEndereco().equalsIgnoreCase("255")) {

                // seta zona ou partição
                int zonaPartOuUsuario;
                // "Mestre" and an unknown "?" zone are both stored as 0.
                if ((disp.getZonaParticaoEndereco().contains("Mestre")) || (disp.getZonaParticaoEndereco().contains("?"))) {
                    zonaPartOuUsuario = 0;
                } else {
                    zonaPartOuUsuario = Integer.parseInt(disp.getZonaParticaoEndereco());
                }
                // Example: zone 12 becomes "0c" and then the single byte 0x0C.
                aux = Util.getUtil().converteHexStringToByteArray(intParaHex(zonaPartOuUsuario));
                ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaSensoresSemFioEUserControles(posicaoNaMemoria, aux);

                if (primeiroRecebimento) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(posicaoNaMemoria, aux);
                }

                // Example: 2969567233 becomes "b1000001" and the bytes B1 00 00 01. A serial below
                // 0x10000000 yields fewer than four bytes, because longParaHex pads only to an
                // even length.
                long serial = Long.parseLong(disp.getNumSerie());
                aux = Util.getUtil().converteHexStringToByteArray(longParaHex(serial));

                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControles(posicaoNaMemoria, aux);

                if (primeiroRecebimento) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(posicaoNaMemoria, aux);
                }

            } else { // se a zona for 255 apagar ambos -> zona e serial
                // One 0xFF byte for the zone and four for the serial, the sizes a normal zone and
                // serial take in the branch above.
                aux = new byte[1];
                aux[0] = (byte) 0xFF;
                ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaSensoresSemFioEUserControles(posicaoNaMemoria, aux);
                if (primeiroRecebimento) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(posicaoNaMemoria, aux);
                }

                aux = new byte[4];

                for (int pos = 0; pos < aux.length; pos++) {
                    aux[pos] = (byte) 0xFF;
                }

                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControles(posicaoNaMemoria, aux);
                if (primeiroRecebimento) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(posicaoNaMemoria, aux);
                }
            }
            // Also done when the slot was cleared, so the central's list holds the blank entry as
            // well.
            atualizaDispositivoNaLista(disp, posicaoNaMemoria); // substitui o dispositivo da mesma posição na lista da central
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(ex);
            log.salvarLog();
        }
    }

    /**
     * Writes one PGM slot in the same way, except that the clearing case is chosen by serial
     * 4294967295 and the PGM area is indexed by slot minus 131, so slots 132 to 135 map to entries
     * 1 to 4. The address text must be a decimal number unless the slot is being cleared.
     */
    public void setaDispositivoNaMemoriaModuloPGM(Dispositivo disp, int posicaoNaMemoria, boolean primeiroRecebimento) throws Exception {
        try {
            byte[] aux;
            if (!disp.getNumSerie().equalsIgnoreCase("4294967295")) {
                // seta endereço da PGM
                int zonaPartOuUser = Integer.parseInt(disp.getZonaParticaoEndereco());
                aux = Util.getUtil().converteHexStringToByteArray(intParaHex(zonaPartOuUser));

                // Example: slot 133 writes PGM entry 2.
                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumEnderecoPGMDuo(posicaoNaMemoria - ULTIMO_DISP_CONTROLE, aux);

                if (primeiroRecebimento) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumEnderecoPGMDuoNaMemoriaDeComparacao(posicaoNaMemoria - ULTIMO_DISP_CONTROLE, aux);
                }

                long serial = Long.parseLong(disp.getNumSerie());
                aux = Util.getUtil().converteHexStringToByteArray(longParaHex(serial));

                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuo(posicaoNaMemoria - ULTIMO_DISP_CONTROLE, aux);

                if (primeiroRecebimento) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuoNaMemoriaDeComparacao(posicaoNaMemoria - ULTIMO_DISP_CONTROLE, aux);
                }

            } else { // se o serial for 0xFFFFFFFF apagar ambos -> endereço e serial
                aux = new byte[1];
                aux[0] = (byte) 0xFF;

                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumEnderecoPGMDuo(posicaoNaMemoria - ULTIMO_DISP_CONTROLE, aux);
                if (primeiroRecebimento) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumEnderecoPGMDuoNaMemoriaDeComparacao(posicaoNaMemoria - ULTIMO_DISP_CONTROLE, aux);
                }

                aux = new byte[4];
                for (int pos = 0; pos < aux.length; pos++) {
                    aux[pos] = (byte) 0xFF;
                }

                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuo(posicaoNaMemoria - ULTIMO_DISP_CONTROLE, aux);
                if (primeiroRecebimento) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuoNaMemoriaDeComparacao(posicaoNaMemoria - ULTIMO_DISP_CONTROLE, aux);
                }

            }

            // substitui o dispositivo da mesma posição na lista da central
            atualizaDispositivoNaLista(disp, posicaoNaMemoria);

        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(ex);
            log.salvarLog();
        }
    }

    /**
     * Replaces, in place, each entry of the central's list whose slot matches; if none matches,
     * the list is left unchanged and disp is not added.
     */
    private void atualizaDispositivoNaLista(Dispositivo disp, int posicaoNaMemoria) throws Exception {
        ArrayList<Dispositivo> dispositivos = controleCentral.getCentral().getDispositivos();

        for (int cont = 0; cont < dispositivos.size(); cont++) {
            if (dispositivos.get(cont).getPosicaoNaMemoria() == posicaoNaMemoria) {
                dispositivos.set(cont, disp);
            }
        }
    }

    @Override
    public void atualizaTabelasDipsSemFio_Sensores_controles(ArrayList<Dispositivo> lstDispositivosMemoria) throws Exception {
        try {
            painelProgramacao.atualizaTabelasDispositivos(lstDispositivosMemoria, true);
            atualizaContagemDispositivos();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(ex);
            log.salvarLog();
        }
    }

    /**
     * Passes a list to the central: the given one, or the central's own current list when given
     * null.
     */
    public void atualizaTodosDispositivosNaCentral(ArrayList<Dispositivo> lstDispositivosMemoria) {
        try {
            if (lstDispositivosMemoria == null) {
                controleCentral.atualizaDispositivosNaCentral(controleCentral.getCentral().getDispositivos());
            } else {
                controleCentral.atualizaDispositivosNaCentral(lstDispositivosMemoria);
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(ex);
            log.salvarLog();
        }
    }

    public boolean recebeuAtualizacaoDosDispositivos() {
        return recebeuAtualizacao;
    }

    @Override
    public void setaRX_atualizacaoDosDispositivos(boolean recebeuAtualizacao) {
        this.recebeuAtualizacao = recebeuAtualizacao;
    }

    @Override
    public boolean insere_atualizaDispositivo(Dispositivo dispNovo, Dispositivo dispASerEditado, boolean edicao) throws Exception {
        boolean inseriu_atualizou = true;

        Dispositivo dispositivoJaExiste = verificaDispositivoJaExisteNaTabela(dispNovo.getNumSerie()); // verifica na tabela, não na memória do software
        if (edicao) {
            if (dispositivoJaExiste != null) {
                // Refused only when the found serial is not the edited device's own serial, so
                // saving a device with its serial unchanged is allowed.
                if (dispNovo.getNumSerie().equalsIgnoreCase(dispositivoJaExiste.getNumSerie())
                        && !dispNovo.getNumSerie().equalsIgnoreCase(dispASerEditado.getNumSerie())) {
                    JOptionPane.showMessageDialog(null, "Serial informada já cadastrada! Verifique.");
                    inseriu_atualizou = false;
                } else { // serial identificada igual a própria sendo modificada
                    atualiza(dispASerEditado, dispNovo);
                }
            } else { // serial não identificada como repetida
                atualiza(dispASerEditado, dispNovo);
            }

        } else { // não é edição
            if (dispositivoJaExiste != null) { // verifica se já existe essa serial na tabela de dispositivos
                Object[] options = {"Sim", "Não"};
                int optionSelected = JOptionPane.showOptionDialog(null, "Dispositivo já existente! Deseja atualizar?", "Atualizar", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                if (optionSelected == JOptionPane.YES_OPTION) {
                    atualiza(dispositivoJaExiste, dispNovo);
                } else {
                    inseriu_atualizou = false;
                }
            } else { // serial nova: insere, o resultado define o retorno
                inseriu_atualizou = insere(dispNovo);
            }
        }

        return inseriu_atualizou;
    }

    /**
     * Parses the decimal serial, throwing NumberFormatException on other text, and checks it
     * against the current kind's range; an unknown kind gives false. Example: 3221225472
     * (0xC0000000) is valid only for CONTROLE.
     */
    private boolean serialValidoParaTipo(String serial) {
        boolean valido = false;
        long num = Long.parseLong(serial);

        if (tipoProduto.equalsIgnoreCase("SENSOR")) {
            if ((num >= sensorSerialInicio) && (num <= sensorSerialFim)) {
                valido = true;
            }
        } else if (tipoProduto.equalsIgnoreCase("CONTROLE")) {
            if ((num >= controleSerialInicio) && (num <= controleSerialFim)) {
                valido = true;
            }
        } else if (tipoProduto.equalsIgnoreCase("MODULOPGM")) {
            if ((num >= pgmSerialInicio) && (num <= pgmSerialFim)) {
                valido = true;
            }
        }
        return valido;
    }

    @Override
    public Dispositivo verificaDispositivoJaExisteNaTabela(String numSerie) throws Exception {
        Dispositivo disp = null;
        ArrayList lst = painelProgramacao.itensNaTabela(tipoProduto);

        for (int cont = 0; cont < lst.size(); cont++) {
            Dispositivo auxDisp = (Dispositivo) lst.get(cont);
            if (auxDisp.getNumSerie().equalsIgnoreCase(numSerie)) {
                disp = auxDisp;
                break;
            }
        }
        return disp;
    }

    @Override
    public Dispositivo verificaDispositivoJaProgramadoComNumDaPGMduoSelecionado(String numeroPGM) throws Exception {
        if (numeroPGM.length() == 1) {
            numeroPGM = ("0" + numeroPGM);
        }
        Dispositivo disp = null;
        ArrayList lst = painelProgramacao.itensNaTabela(tipoProduto);

        for (int cont = 0; cont < lst.size(); cont++) {
            Dispositivo auxDisp = (Dispositivo) lst.get(cont);
            if (auxDisp.getZonaParticaoEndereco().equalsIgnoreCase(numeroPGM)) {
                disp = auxDisp;
                break;
            }
        }
        return disp;
    }

    /**
     * Asks the central for device status; errors are logged instead of thrown.
     */
    public void pedirStatusDispositivos() {
        try {
            controleCentral.receberStatusDispositivos();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(ex);
            log.salvarLog();
        }
    }

    public ArrayList<Dispositivo> retornaDispositivosAtualizados() throws Exception {
        return controleCentral.getCentral().getDispositivos();
    }

    /**
     * Later calls to getDispositivos return null until a list is set again.
     */
    public void limpaDispositivosNaCentral() throws Exception {
        controleCentral.getCentral().setDispositivos(null);
    }

    /**
     * Two lowercase hex digits for values under 256, e.g. 5 gives "05" and 200 gives "c8"; values
     * of 256 or more give three or more digits.
     */
    private String intParaHex(int valor) {
        String strAux = Integer.toHexString(valor);
        if (strAux.length() == 1) {
            strAux = "0" + strAux;
        }
        return strAux;
    }

    /**
     * Adds a leading 0 only when the length is odd, so the byte conversion gets whole bytes:
     * 0x91000005 stays "91000005", 0xABC becomes "0abc".
     */
    private String longParaHex(long valor) {
        String aux = Long.toHexString(valor);

        if ((aux.length() % 2) != 0) { // se o tamanho da String não for par então concatena um 0
            aux = "0" + aux;
        }
        return aux;
    }

    @Override
    public String retornaTipoDisp(String serial) throws Exception {
        long numSerie = Long.parseLong(serial);
        byte[] converte = Util.getUtil().converteHexStringToByteArray(longParaHex(numSerie));

        String retorno;
        // o primeiro byte do serial identifica o tipo do dispositivo
        switch (converte[0]) {
            case tipoModuloPgmDuo:
                retorno = "Módulo PGM Duo";
                break;
            case tipoIrpet520:
                retorno = "IRPET-520 DUO";
                break;
            case tipoSl220:
                retorno = "SL-220 DUO";
                break;
            case tipoIrd650:
                retorno = "IRD-650 DUO";
                break;
            case tipoLz520:
                retorno = "LZ-520 DUO";
                break;
            case tipoTx5:
                retorno = "TX-5 DUO";
                break;
            case tipoTx5Fit:
                retorno = "TX-5 DUO FIT";
                break;
            case tipoSecCare:
                retorno = "Sec Care";
                break;
            case tipoCr4tDuo:
                retorno = "CR 4T DUO";
                break;
            default:
                retorno = "?";
                break;
        }
        return retorno;
    }

    @Override
    public int getNumeroMaximoDispositivos() {
        return NUM_MAX_DISPOSITIVOS;
    }

    @Override
    public void limparSelecaoTabelas() {
        try {
            painelProgramacao.limparSelecao();
        } catch (Exception ex) {
            GeradorLog log = new GeradorLog(ex);
            log.salvarLog();
            Logger.getLogger(ControleAddDispositivosSemFioActiveFull32.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void setaNumSerieCapturado(String numSerie) throws Exception {
        if (tipoProduto.equalsIgnoreCase("MODULOPGM")) {
            pgmDuoView.setaNumSerieCapturado(numSerie);
        } else {
            sensorControleView.setaNumSerieCapturado(numSerie);
        }
    }

    @Override
    public void avisaNaoAchadoNumSerie() throws Exception {
        if (tipoProduto.equalsIgnoreCase("MODULOPGM")) {
            pgmDuoView.avisaNaoEncontadoDispositivo();
        } else {
            sensorControleView.avisaNaoEncontadoDispositivo();
        }
    }

    @Override
    public void solicitaComandoParaBuscarNumSerie() throws Exception {
        switch (tipoProduto) {
            case "CONTROLE":
                controleCentral.solicitaNumSerieDispositivo(0);
                break;
            case "SENSOR":
                controleCentral.solicitaNumSerieDispositivo(1);
                break;
            case "MODULOPGM":
                controleCentral.solicitaNumSerieDispositivo(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void iniciaEnvioKeepAlive() throws Exception {
        controleCentral.iniciaKeepAlive();
    }

    public void avisoSelecaoUnica() {
        JOptionPane.showMessageDialog(null, "Para editar selecione apenas um dispositivo!");
    }

    /**
     * Called after each insert and update and after each batch of removals; errors are logged and
     * not passed on.
     */
    public void enviaPagina() {
        try {
            controleCentral.enviarProgramacao(codigoPagina); // disp sem fio
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(ex);
            log.salvarLog();
        }
    }

    public void atualizaContagemDispositivos() throws Exception {
        painelProgramacao.atualizaContagemDispositivos();
    }

    /**
     * Enables or disables the panel's buttons as a group.
     */
    public void habilitaBotoesDeControles(boolean habilita) throws Exception {
        painelProgramacao.habilitarBotoes(habilita);
    }
}
