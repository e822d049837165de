/*
 * Manages the wireless devices of one alarm panel model: sensors, remote controls, PGM modules and
 * keypads share one numbered position space, 1 to 139. The product type stored by
 * configuraTelaAddDispositivo decides which dialog opens, which serial range is accepted, which
 * part of that space is searched and which memory writer is used. Insert, edit and remove each
 * follow the same path: update the panel table, write the bytes into the memory image through the
 * service locator, patch the central's cached device list, then send the programming page. It must
 * be configured with a product type before any other call, or the views and type checks meet null.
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
 * Implements the add/edit/remove controller for wireless devices, converting between the text
 * fields of Dispositivo and the byte arrays kept by the memory service.
 */
public class ControleAddDispositivosSemFioActiveFull32 implements IControleAddDispositivosSemFio {

    /**
     * Typed as the interface but cast to ControleCentralActiveFull32 in the constructor, so any
     * other implementation fails there with a ClassCastException.
     */
    private IControleCentral controle;
    private PanelProgramarDispositivosActiveFull32 painel;
    /**
     * Dialog shared by sensors, controls and keypads; it is replaced on each call to
     * configuraTelaAddDispositivo for those types.
     */
    private AddDispositivosSemFioActiveFull32View viewSemFio;
    /**
     * Separate dialog used only when the product type is MODULOPGM.
     */
    private AddDispositivoModuloPGMDuoView viewModuloPGM;
    /**
     * Product type name ("SENSOR", "CONTROLE", "TECLADO" or "MODULOPGM") that steers almost every
     * method; most checks ignore case, but solicitaComandoParaBuscarNumSerie matches it exactly.
     */
    private String tipoProduto;

    public final int COLUNA_ID_SENSORES = 9;
    public final int COLUNA_ID_CONTROLES = 8;
    public final int COLUNA_ID_TECLADOS = 9;
    public final int COLUNA_ID_MODULOPGM = 8;

    /**
     * Number of bytes written when a serial is erased: each one is set to 0xFF.
     */
    public final int QTDE_BYTES_COD_SERIAL = 4;
    /**
     * Positions are 1-based and laid out in blocks: sensors 1..32, controls 33..131, PGM modules
     * 132..135 and keypads 136..139, each upper bound derived by adding the block size to the
     * previous bound.
     */
    public static final int ULTIMO_DISP_SENSOR = 32;
    public static final int QTDE_DISP_CONTROLES = 99;
    public static final int ULTIMO_DISP_CONTROLE = ULTIMO_DISP_SENSOR + QTDE_DISP_CONTROLES;
    public static final int QTDE_DISP_MODULOPGM = 4;
    public static final int ULTIMO_DISP_MODULOPGM = ULTIMO_DISP_CONTROLE + QTDE_DISP_MODULOPGM;
    public static final int QTDE_DISP_TECLADOS = 4;
    public static final int ULTIMO_DISP_TECLADO = ULTIMO_DISP_MODULOPGM + QTDE_DISP_TECLADOS;
    public static final int NUM_MAX_DISPOSITIVOS = ULTIMO_DISP_TECLADO;

    private final byte tamanhoCodSerial = 0X08;
    /**
     * Inclusive serial ranges accepted by numSerieValido for each product type; the three control
     * ranges touch end to end, so together they form one continuous span from inicioControlesAux
     * to fimControles.
     */
    private final long inicioSensores = 2952790016l;
    private final long fimSensores = 3070230527l;
    private final long inicioControlesAux = 3221225472l;
    private final long fimControlesAux = 3254779903l;
    private final long inicioControles = 3254779904l;
    private final long fimControlesAux2 = 3271557119l;
    private final long inicioControlesAux2 = 3271557120l;
    private final long fimControles = 3288334335l;
    private final long inicioModulosPGM = 2432696320l;
    private final long fimModulosPGM = 2449473535l;
    private final long inicioTeclados = 3590324225l;
    private final long fimTeclados = 3607101439l;
    //Códigos do primeiro byte do número serial de cada modelo.
    private final byte codIrpet520Duo = -80;
    private final byte codSl220Duo = -79;
    private final byte codIrd650Duo = -78;
    private final byte codLz520Duo = -77;
    private final byte codSl320Duo = -76;
    private final byte codDse830iDuo = -75;
    private final byte codShcDuo = -74;
    private final byte codTx5Duo = -64;
    private final byte codTx5DuoFit = -63;
    private final byte codSecCare = -62;
    private final byte codCr4TDuo = -61;
    private final byte codModuloPgmDuo = -111;
    private final byte codTec510Duo = -42;

    /**
     * Set from outside through setaRX_atualizacaoDosDispositivos and read back by
     * recebeuAtualizacaoDosDispositivos; nothing else in this class uses it.
     */
    private boolean rxAtualizacao = false;

    /**
     * Both casts throw ClassCastException if given another controller or panel type; the declared
     * Exception covers that.
     */
    public ControleAddDispositivosSemFioActiveFull32(IControleCentral controle, JPanel painel) throws Exception {
        this.controle = (ControleCentralActiveFull32) controle;
        this.painel = (PanelProgramarDispositivosActiveFull32) painel;
    }

    /**
     * Saves the product type and builds a fresh modal dialog for it; a type matching none of the
     * four names leaves both dialogs as they were.
     */
    public void configuraTelaAddDispositivo(String tipoProduto, boolean chamandoTelaEdicao) throws Exception {
        this.tipoProduto = tipoProduto;
        if (this.tipoProduto.equalsIgnoreCase("SENSOR")) {
            viewSemFio = new AddDispositivosSemFioActiveFull32View(controle.getCentralView(), this, true, 1, chamandoTelaEdicao);
        }
        if (this.tipoProduto.equalsIgnoreCase("CONTROLE")) {
            viewSemFio = new AddDispositivosSemFioActiveFull32View(controle.getCentralView(), this, true, 2, chamandoTelaEdicao);
        }
        if (this.tipoProduto.equalsIgnoreCase("TECLADO")) {
            viewSemFio = new AddDispositivosSemFioActiveFull32View(controle.getCentralView(), this, true, 3, chamandoTelaEdicao);
        }
        if (this.tipoProduto.equalsIgnoreCase("MODULOPGM")) {
            viewModuloPGM = new AddDispositivoModuloPGMDuoView(controle.getCentralView(), this, true, chamandoTelaEdicao);
        }
    }

    /**
     * Only records the product type; it builds no dialog, so chamaTelaAddDispositivo still needs
     * viewModuloPGM from an earlier configuraTelaAddDispositivo call.
     */
    public void configuraTelaAddDispositivoModulosPGM(String tipoProduto) throws Exception {
        this.tipoProduto = tipoProduto;
    }

    @Override
    public String tipoProdutoSelecionado() {
        return tipoProduto;
    }

    /**
     * Reports whether the central is connected, by asking the controller passed to the
     * constructor.
     */
    public boolean conectadoNaCentral() {
        return ((ControleCentralActiveFull32) controle).centralConectada();
    }

    /**
     * Opens the dialog built by configuraTelaAddDispositivo, first loading the selected device
     * into it when acao is "atualizar"; an edit with no device selected only shows a warning.
     */
    public void chamaTelaAddDispositivo(String acao, Dispositivo disp) throws Exception {
        if (disp == null && acao.equalsIgnoreCase("atualizar")) {
            JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
        } else {
            if (acao.equalsIgnoreCase("atualizar")) {
                if (this.tipoProduto.equalsIgnoreCase("MODULOPGM")) {
                    viewModuloPGM.setaParaAtualizar(disp);
                } else {
                    viewSemFio.setaParaAtualizar(disp);
                }
            }
            if (this.tipoProduto.equalsIgnoreCase("MODULOPGM")) {
                viewModuloPGM.setVisible(true);
            } else {
                viewSemFio.setVisible(true);
            }
        }
    }

    /**
     * Removes each selected table row, erases its slot in memory and sends the page once at the
     * end, not after every row.
     */
    public void remover(int[] linhas_selecionadas_tabela) throws Exception {
        if (linhas_selecionadas_tabela.length == 0) {
            JOptionPane.showMessageDialog(null, "Selecione um ou mais dispositivo(s) para remover!");
        } else {
            Object[] op_botao = {"Sim", "Não"};
            int operacao = JOptionPane.showOptionDialog(null, "Tem certeza que deseja remover?", "Remover", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, op_botao, op_botao[0]);
            // Index 0 is the "Sim" button; closing the dialog returns -1, so nothing is removed.
            if (operacao == 0) {
                for (int pos = 0; pos < linhas_selecionadas_tabela.length; pos++) {
                    if (this.tipoProduto.equalsIgnoreCase("SENSOR")) {
                        Dispositivo disp_rem = painel.removeRegistroNaTabelaSensores(linhas_selecionadas_tabela[pos]);
                        // The all-ones serial and zone "255" are the markers the memory writers
                        // test to take their erase branch instead of writing the device.
                        disp_rem.setNumSerie("4294967295");
                        disp_rem.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaSensore_Controles(disp_rem, disp_rem.getPosicaoNaMemoria(), false);
                    }
                    if (this.tipoProduto.equalsIgnoreCase("CONTROLE")) {
                        Dispositivo disp_rem = painel.removeRegistroNaTabelaControles(linhas_selecionadas_tabela[pos]);
                        disp_rem.setNumSerie("4294967295");
                        disp_rem.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaSensore_Controles(disp_rem, disp_rem.getPosicaoNaMemoria(), false);
                    }
                    if (this.tipoProduto.equalsIgnoreCase("MODULOPGM")) {
                        Dispositivo disp_rem = painel.removeRegistroNaTabelaModulosPGM(linhas_selecionadas_tabela[pos]);
                        disp_rem.setNumSerie("4294967295");
                        disp_rem.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaModuloPGM(disp_rem, disp_rem.getPosicaoNaMemoria(), false);
                    }
                    if (this.tipoProduto.equalsIgnoreCase("TECLADO")) {
                        Dispositivo disp_rem = painel.removeRegistroNaTabelaTeclados(linhas_selecionadas_tabela[pos]);
                        disp_rem.setNumSerie("4294967295");
                        disp_rem.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaTeclados(disp_rem, disp_rem.getPosicaoNaMemoria(), false);
                    }

                    // Removing a row shifts every later row up by one, so the remaining selected
                    // indexes are decremented; with rows selected as [2, 5], after row 2 is
                    // removed the entry 5 becomes 4.
                    for (int i = pos + 1; i < linhas_selecionadas_tabela.length; i++) {
                        linhas_selecionadas_tabela[i]--;
                    }
                }
                enviaPagina();
            }
        }
    }

    /**
     * Reads every slot from the memory image into a list whose index i holds position i + 1,
     * filling status fields with "?" because memory holds no status; the result always has 139
     * entries, one per position.
     */
    @Override
    public ArrayList<Dispositivo> retornaDispositivosDaMemoria() throws Exception {
        ArrayList<Dispositivo> lista_disp = new ArrayList();
        int posInserida = 0;
        // Sensors and controls share one memory table, indexed directly by position 1..131.
        for (int i = 1; i <= ULTIMO_DISP_CONTROLE; i++) {
            Dispositivo d = new Dispositivo();
            // The 'ÿ' characters are stripped from each value returned by the memory service
            // before it is stored in the device.
            d.setNumSerie(ServiceLocator.getActiveFull32AcessoMemoriaService().getNumeroDeSerialSensoresSemFioEControles(i).replace("ÿ", ""));
            d.setTipo(retornaTipoDisp(d.getNumSerie()));
            d.setZonaParticaoEndereco(ServiceLocator.getActiveFull32AcessoMemoriaService().getZonaSensoresSemFioEUserControles(i).replace("ÿ", ""));
            d.setDistanciaMicroondas(ServiceLocator.getActiveFull32AcessoMemoriaService().getDistanciaMicroondasSensor(i).replace("ÿ", ""));
            d.setSensibilidadeMicroondas(ServiceLocator.getActiveFull32AcessoMemoriaService().getSensibilidadMicroondasSensor(i).replace("ÿ", ""));
            d.setEstado("?");
            d.setVersao("?");
            d.setDescricao("?");
            d.setUltimaTransmissao("?");
            d.setBat_baixa("?");
            d.setSinal("?");
            d.setAC("?");
            d.setPosicaoNaMemoria(i);
            lista_disp.add(d);
            posInserida = i;
        }
        // PGM modules have their own table indexed from 1: for i = 131..134 the slot is i + 1 -
        // 131 = 1..4 and the position i + 1 = 132..135.
        if (posInserida == ULTIMO_DISP_CONTROLE) {
            for (int i = posInserida; i < ULTIMO_DISP_MODULOPGM; i++) {
                Dispositivo d = new Dispositivo();
                d.setNumSerie(ServiceLocator.getActiveFull32AcessoMemoriaService().getNumeroDeSerialDispositivoModulosPGMDuo(i + 1 - ULTIMO_DISP_CONTROLE).replace("ÿ", ""));
                d.setTipo(retornaTipoDisp(d.getNumSerie()));
                d.setZonaParticaoEndereco(ServiceLocator.getActiveFull32AcessoMemoriaService().getNumEnderecoPGMDuo(i + 1 - ULTIMO_DISP_CONTROLE).replace("ÿ", ""));
                d.setEstado("?");
                d.setVersao("?");
                d.setDescricao("?");
                d.setUltimaTransmissao("?");
                d.setBat_baixa("?");
                d.setSinal("?");
                d.setAC("?");
                d.setPosicaoNaMemoria(i + 1);
                lista_disp.add(d);
                posInserida = i;
            }
            // The loop leaves posInserida at 134, so the increment brings it to 135, which lets
            // the keypad block below run.
            posInserida++;
        }
        if (posInserida == ULTIMO_DISP_MODULOPGM) {
            // Keypads likewise use slots 1..4, found as i + 1 - 135 for i = 135..138, at positions
            // 136..139.
            for (int i = posInserida; i < ULTIMO_DISP_TECLADO; i++) {
                Dispositivo d = new Dispositivo();
                d.setNumSerie(ServiceLocator.getActiveFull32AcessoMemoriaService().getNumeroDeSerialDispositivoTecladoSemFio(i + 1 - ULTIMO_DISP_MODULOPGM).replace("ÿ", ""));
                d.setTipo(retornaTipoDisp(d.getNumSerie()));
                d.setZonaParticaoEndereco(ServiceLocator.getActiveFull32AcessoMemoriaService().getNumEnderecoTecladoSemFio(i + 1 - ULTIMO_DISP_MODULOPGM).replace("ÿ", ""));
                d.setEstado("?");
                d.setVersao("?");
                d.setDescricao("?");
                d.setUltimaTransmissao("?");
                d.setBat_baixa("?");
                d.setSinal("?");
                d.setAC("?");
                d.setPosicaoNaMemoria(i + 1);
                lista_disp.add(d);
            }
        }
        return lista_disp;
    }

    /**
     * Validates the serial, finds the first free position and, if it lies inside the block for the
     * current type, adds the table row, writes memory and sends the page; it returns false on an
     * invalid serial or a full block.
     */
    @Override
    public boolean insere(Dispositivo disp) throws Exception {
        boolean resposta = true;
        // Long.parseLong inside numSerieValido throws NumberFormatException for non-numeric text,
        // which leaves this method without showing a message.
        if (numSerieValido(disp.getNumSerie())) {
            Dispositivo d = definirPosicaoLivre(disp);
            int posLivre = d.getPosicaoNaMemoria();

            if (this.tipoProduto.equalsIgnoreCase("SENSOR")) {
                // definirPosicaoLivre searches to the end of the list, so with all sensor slots
                // taken it can return a control position; this range check rejects it as "maximum
                // reached".
                if (posLivre != 0 && posLivre <= ULTIMO_DISP_SENSOR) {
                    // The zone text is parsed as an int here, so a non-numeric zone throws before
                    // anything is written.
                    disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    painel.insereRegistroNatabelaSensores(disp);
                    setaDispositivoNaMemoriaSensore_Controles(disp, posLivre, false);
                    enviaPagina();
                    painel.posicionaScrollSensoresNoFinal();
                } else {
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    resposta = false;
                }
            }
            if (this.tipoProduto.equalsIgnoreCase("CONTROLE")) {
                if (posLivre != 0 && posLivre > ULTIMO_DISP_SENSOR && posLivre <= ULTIMO_DISP_CONTROLE) {
                    // A control assigned to the master user has the text "Mestre" instead of a
                    // user number, so its name comes from a separate lookup.
                    if (disp.getZonaParticaoEndereco().equalsIgnoreCase("Mestre")) {
                        disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuarioMestre());
                    } else {
                        disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuario(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    }
                    painel.insereRegistroNatabelaControles(disp);
                    setaDispositivoNaMemoriaSensore_Controles(disp, posLivre, false);
                    enviaPagina();
                    painel.posicionaScrollControlesNoFinal();
                } else {
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    resposta = false;
                }
            }
            if (this.tipoProduto.equalsIgnoreCase("MODULOPGM")) {
                if (posLivre != 0 && posLivre > ULTIMO_DISP_CONTROLE && posLivre <= ULTIMO_DISP_MODULOPGM) {
                    disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    painel.insereRegistroNatabelaModulosPGM(disp);
                    setaDispositivoNaMemoriaModuloPGM(disp, posLivre, false);
                    enviaPagina();
                } else {
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    resposta = false;
                }
            }
            if (this.tipoProduto.equalsIgnoreCase("TECLADO")) {
                if (posLivre != 0 && posLivre > ULTIMO_DISP_MODULOPGM && posLivre <= ULTIMO_DISP_TECLADO) {
                    disp.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getZonaParticaoDispositivoBarramento(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    painel.insereRegistroNatabelaTeclados(disp);
                    setaDispositivoNaMemoriaTeclados(disp, posLivre, false);
                    enviaPagina();
                    painel.posicionaScrollControlesNoFinal();
                } else {
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    resposta = false;
                }
            }
        } else {
            JOptionPane.showMessageDialog(null, "Número serial inválido! Verifique a digitação.");
            resposta = false;
        }
        // Runs on success and failure alike, so the device count shown always matches the tables.
        atualizaContagemDispositivos();
        return resposta;
    }

    /**
     * Sets the device's position to the first erased slot at or after the start of its type's
     * block, or leaves it 0 when none is free; it rebuilds the full list from memory on every
     * call.
     */
    private Dispositivo definirPosicaoLivre(Dispositivo novoDisp) throws Exception {
        ArrayList<Dispositivo> lista_disps_memoria = retornaDispositivosDaMemoria();
        novoDisp.setPosicaoNaMemoria(0);
        // Start index 0 for sensors; for other types the block's first list index equals the
        // previous block's last position, e.g. 32 for controls, whose first position is 33.
        int inicio = 0;
        if (this.tipoProduto.equalsIgnoreCase("CONTROLE")) {
            inicio = ULTIMO_DISP_SENSOR;
        }
        if (this.tipoProduto.equalsIgnoreCase("MODULOPGM")) {
            inicio = ULTIMO_DISP_CONTROLE;
        }
        if (this.tipoProduto.equalsIgnoreCase("TECLADO")) {
            inicio = ULTIMO_DISP_MODULOPGM;
        }

        // A primeira posição com serial apagado (0xFFFFFFFF) é a posição livre.
        for (int i = inicio; i < lista_disps_memoria.size(); i++) {
            if (lista_disps_memoria.get(i).getNumSerie().equalsIgnoreCase("4294967295")) {
                // List index i holds position i + 1, so free index 32 gives position 33.
                int p = i + 1;
                novoDisp.setEstado("?");
                novoDisp.setVersao("?");
                novoDisp.setDescricao("?");
                novoDisp.setUltimaTransmissao("?");
                novoDisp.setBat_baixa("?");
                novoDisp.setSinal("?");
                novoDisp.setAC("?");
                novoDisp.setPosicaoNaMemoria(p);
                break;
            }
        }
        return novoDisp;
    }

    /**
     * Copies the edited zone and serial into the existing device, refreshes its description and
     * table row and rewrites its memory slot at the same position.
     */
    @Override
    public void atualiza(Dispositivo disp_canditado, Dispositivo disp_edicao) throws Exception {
        int pos = disp_canditado.getPosicaoNaMemoria();
        // The old serial is kept because the table row is found by serial, and the serial is
        // overwritten on the next lines.
        String sn_antigo = disp_canditado.getNumSerie();
        disp_canditado.setZonaParticaoEndereco(disp_edicao.getZonaParticaoEndereco());
        disp_canditado.setNumSerie(disp_edicao.getNumSerie());

        if (this.tipoProduto.equalsIgnoreCase("SENSOR")) {
            disp_canditado.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeDaZona(Integer.parseInt(disp_canditado.getZonaParticaoEndereco())));
            painel.atualizaRegistroNaTabelaSensores(painel.retornaLinhaDispositivoNaTabelaSensore(sn_antigo), disp_canditado);
            // The microwave settings are copied only for sensors; other types keep whatever values
            // they already had.
            disp_canditado.setDistanciaMicroondas(disp_edicao.getDistanciaMicroondas());
            disp_canditado.setSensibilidadeMicroondas(disp_edicao.getSensibilidadeMicroondas());
            setaDispositivoNaMemoriaSensore_Controles(disp_canditado, pos, false);
        }
        if (this.tipoProduto.equalsIgnoreCase("CONTROLE")) {
            if (disp_canditado.getZonaParticaoEndereco().equalsIgnoreCase("Mestre")) {
                disp_canditado.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuarioMestre());
                painel.atualizaRegistroNaTabelaControles(painel.retornaLinhaDispositivoNaTabelaControles(sn_antigo), disp_canditado);
            } else {
                disp_canditado.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomeUsuario(Integer.parseInt(disp_canditado.getZonaParticaoEndereco())));
                painel.atualizaRegistroNaTabelaControles(painel.retornaLinhaDispositivoNaTabelaControles(sn_antigo), disp_canditado);
            }
            setaDispositivoNaMemoriaSensore_Controles(disp_canditado, pos, false);
        }
        if (this.tipoProduto.equalsIgnoreCase("MODULOPGM")) {
            disp_canditado.setDescricao(ServiceLocator.getActiveFull32AcessoMemoriaService().getNomePGM(Integer.parseInt(disp_canditado.getZonaParticaoEndereco())));
            painel.atualizaRegistroNaTabelaModuloPGM(painel.retornaLinhaDispositivoNaTabelaModulosPGM(sn_antigo), disp_canditado);
            setaDispositivoNaMemoriaModuloPGM(disp_canditado, pos, false);
        }
        // Keypads get no new description, unlike insere, which looks one up from the address.
        if (this.tipoProduto.equalsIgnoreCase("TECLADO")) {
            painel.atualizaRegistroNaTabelaTeclados(painel.retornaLinhaDispositivoNaTabelaTeclados(sn_antigo), disp_canditado);
            setaDispositivoNaMemoriaTeclados(disp_canditado, pos, false);
        }
        enviaPagina();
    }

    /**
     * Writes a sensor's or control's zone, serial and microwave settings into slot pos, or fills
     * them with 0xFF when the zone is "255"; with rxDadosDaAtualizacao each write is repeated into
     * the comparison memory.
     */
    public void setaDispositivoNaMemoriaSensore_Controles(Dispositivo disp, int pos, boolean rxDadosDaAtualizacao) throws Exception {
        try {
            // The erase branch is chosen by zone "255", as set by remover, not by the serial.
            if (!disp.getZonaParticaoEndereco().equalsIgnoreCase("255")) {
                int p = 0;
                // Master-user controls and unknown zones are stored as zone 0; for zone 12,
                // hexDeInteiro gives "0c", which becomes one byte.
                if (disp.getZonaParticaoEndereco().contains("Mestre") || disp.getZonaParticaoEndereco().contains("?")) {
                    p = 0;
                } else {
                    p = Integer.parseInt(disp.getZonaParticaoEndereco());
                }
                //Seta a zona do dispositivo
                byte[] zona = Util.getUtil().converteHexStringToByteArray(hexDeInteiro(p));
                ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaSensoresSemFioEUserControles(pos, zona);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(pos, zona);
                }

                //Seta o número de série do dispositivo
                long numSerie = Long.parseLong(disp.getNumSerie());
                byte[] num_serie = Util.getUtil().converteHexStringToByteArray(hexDeLong(numSerie));
                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControles(pos, num_serie);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(pos, num_serie);
                }

                //Seta a distancia da microondas do sensor
                byte[] distMicroondas = bytesDistancia(disp.getDistanciaMicroondas());
                ServiceLocator.getActiveFull32AcessoMemoriaService().setDistanciaMicroondasSensor(pos, distMicroondas);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setDistanciaMicroondasSensorNaMemoriaDeComparacao(pos, distMicroondas);
                }
                //Seta a sensibilidade da microondas do sensor
                byte[] sensibilMicroondas = bytesSensibilidade(disp.getSensibilidadeMicroondas());
                ServiceLocator.getActiveFull32AcessoMemoriaService().setSensibilidadeMicroondasSensor(pos, sensibilMicroondas);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setSensibilidadeMicroondasSensorNaMemoriaDeComparacao(pos, sensibilMicroondas);
                }
            } else {//Apagando o dispositivo na lista da central.

                //Apaga zona
                byte[] zona = new byte[1];
                zona[0] = (byte) 0XFF;
                ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaSensoresSemFioEUserControles(pos, zona);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(pos, zona);
                }

                //Apaga o número de série do dispositivo
                byte[] numSerie = new byte[QTDE_BYTES_COD_SERIAL];
                for (int i = 0; i < numSerie.length; i++) {
                    numSerie[i] = (byte) 0XFF;
                }
                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControles(pos, numSerie);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(pos, numSerie);
                }

                //Apaga a distancia de contagem da microondas do sensor
                byte[] distMicroondas = new byte[1];
                distMicroondas[0] = (byte) 0XFF;
                ServiceLocator.getActiveFull32AcessoMemoriaService().setDistanciaMicroondasSensor(pos, distMicroondas);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setDistanciaMicroondasSensorNaMemoriaDeComparacao(pos, distMicroondas);
                }
                //Apaga a sensibilidade da microondas do sensor
                byte[] sensibilMicroondas = new byte[1];
                sensibilMicroondas[0] = (byte) 0XFF;
                ServiceLocator.getActiveFull32AcessoMemoriaService().setSensibilidadeMicroondasSensor(pos, sensibilMicroondas);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setSensibilidadeMicroondasSensorNaMemoriaDeComparacao(pos, sensibilMicroondas);
                }
            }
            // Runs for both branches so the central's cached list shows the new or erased entry.
            atualizaDispositivoNaCentral(disp, pos);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Same pattern as the sensor writer but only address and serial; keypad slots start at 1, so
     * position 136 becomes slot 1.
     */
    public void setaDispositivoNaMemoriaTeclados(Dispositivo disp, int pos, boolean rxDadosDaAtualizacao) throws Exception {
        try {
            if (!disp.getZonaParticaoEndereco().equalsIgnoreCase("255")) {
                int p = 0;
                if (disp.getZonaParticaoEndereco().contains("Mestre") || disp.getZonaParticaoEndereco().contains("?")) {
                    p = 0;
                } else {
                    p = Integer.parseInt(disp.getZonaParticaoEndereco());
                }
                //Seta o endereço do dispositivo
                byte[] endereco = Util.getUtil().converteHexStringToByteArray(hexDeInteiro(p));
                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumEnderecoTecladoSemFio(pos - ULTIMO_DISP_MODULOPGM, endereco);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumEnderecoTecladoSemFioNaMemoriaDeComparacao(pos - ULTIMO_DISP_MODULOPGM, endereco);
                }

                //Seta o número de série do dispositivo
                long numSerie = Long.parseLong(disp.getNumSerie());
                byte[] num_serie = Util.getUtil().converteHexStringToByteArray(hexDeLong(numSerie));
                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoTecladosSemFio(pos - ULTIMO_DISP_MODULOPGM, num_serie);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoTecladosSemFioNaMemoriaDeComparacao(pos - ULTIMO_DISP_MODULOPGM, num_serie);
                }
            } else {//Apagando o dispositivo na lista da central.
                //Apaga o endereço
                byte[] endereco = new byte[1];
                endereco[0] = (byte) 0XFF;
                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumEnderecoTecladoSemFio(pos - ULTIMO_DISP_MODULOPGM, endereco);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumEnderecoTecladoSemFioNaMemoriaDeComparacao(pos - ULTIMO_DISP_MODULOPGM, endereco);
                }
                //Apaga o número de série do dispositivo
                byte[] numSerie = new byte[QTDE_BYTES_COD_SERIAL];
                for (int i = 0; i < numSerie.length; i++) {
                    numSerie[i] = (byte) 0XFF;
                }
                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoTecladosSemFio(pos - ULTIMO_DISP_MODULOPGM, numSerie);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoTecladosSemFioNaMemoriaDeComparacao(pos - ULTIMO_DISP_MODULOPGM, numSerie);
                }
            }
            atualizaDispositivoNaCentral(disp, pos);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Writes or erases a PGM module slot; unlike the other writers, the erase branch is chosen by
     * the all-ones serial rather than the zone.
     */
    public void setaDispositivoNaMemoriaModuloPGM(Dispositivo disp, int pos, boolean rxDadosDaAtualizacao) throws Exception {
        try {
            if (!disp.getNumSerie().equalsIgnoreCase("4294967295")) {
                //Seta o Endereço do dispositivo
                byte[] zona = Util.getUtil().converteHexStringToByteArray(hexDeInteiro(Integer.parseInt(disp.getZonaParticaoEndereco())));
                // PGM slots are position minus 131, so position 132 is slot 1.
                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumEnderecoPGMDuo(pos - ULTIMO_DISP_CONTROLE, zona);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumEnderecoPGMDuoNaMemoriaDeComparacao(pos - ULTIMO_DISP_CONTROLE, zona);
                }

                //Seta o número de série do dispositivo
                long numSerie = Long.parseLong(disp.getNumSerie());
                byte[] num_serie = Util.getUtil().converteHexStringToByteArray(hexDeLong(numSerie));
                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuo(pos - ULTIMO_DISP_CONTROLE, num_serie);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuoNaMemoriaDeComparacao(pos - ULTIMO_DISP_CONTROLE, num_serie);
                }
            } else {//Apagando o dispositivo na lista da central.
                //Apaga o endereço
                byte[] zona = new byte[1];
                zona[0] = (byte) 0XFF;
                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumEnderecoPGMDuo(pos - ULTIMO_DISP_CONTROLE, zona);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumEnderecoPGMDuoNaMemoriaDeComparacao(pos - ULTIMO_DISP_CONTROLE, zona);
                }

                //Apaga o número de série do dispositivo
                byte[] numSerie = new byte[QTDE_BYTES_COD_SERIAL];
                for (int i = 0; i < numSerie.length; i++) {
                    numSerie[i] = (byte) 0XFF;
                }
                ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuo(pos - ULTIMO_DISP_CONTROLE, numSerie);
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActiveFull32AcessoMemoriaService().setNumeroDeSerialDispositivoModulosPGMDuoNaMemoriaDeComparacao(pos - ULTIMO_DISP_CONTROLE, numSerie);
                }
            }
            atualizaDispositivoNaCentral(disp, pos);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Replaces the entry at the same memory position in the central's cached list with the given
     * device; the cache is null until a status reply has been received or after
     * limpaDispositivosNaCentral.
     */
    private void atualizaDispositivoNaCentral(Dispositivo dispAtualizado, int pos) throws Exception {
        ArrayList<Dispositivo> dispsCentral = controle.getCentral().getDispositivos();
        // sem status recebido da central ainda não há lista a atualizar
        if (dispsCentral == null) {
            return;
        }
        // The loop does not stop at the first match, so each entry with that position is replaced.
        for (int x = 0; x < dispsCentral.size(); x++) {
            if (dispsCentral.get(x).getPosicaoNaMemoria() == pos) {
                dispsCentral.set(x, dispAtualizado);
            }
        }
    }

    /**
     * Refreshes the panel tables from a device list and then the counts; errors are only logged.
     */
    @Override
    public void atualizaTabelasDipsSemFio_Sensores_controles(ArrayList<Dispositivo> disps) throws Exception {
        try {
            painel.atualizaTabelasDispositivos(disps, true);
            atualizaContagemDispositivos();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * With null, it resends the central's current cached list instead of a new one.
     */
    public void atualizaTodosDispositivosNaCentral(ArrayList<Dispositivo> disps) {
        try {
            if (disps == null) {
                controle.atualizaDispositivosNaCentral(controle.getCentral().getDispositivos());

            } else {
                controle.atualizaDispositivosNaCentral(disps);
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    public boolean recebeuAtualizacaoDosDispositivos() {
        return rxAtualizacao;
    }

    @Override
    public void setaRX_atualizacaoDosDispositivos(boolean resp) {
        this.rxAtualizacao = resp;
    }

    /**
     * Decides between insert and update: while editing it rejects an invalid serial or one already
     * used by another row; when adding, an existing serial prompts the user to update that row
     * instead. Returns false when nothing was saved.
     */
    @Override
    public boolean insere_atualizaDispositivo(Dispositivo novoDispositivo, Dispositivo disp_canditado, boolean edicao) throws Exception {
        boolean resposta = true;
        // The lookup runs against the table for the current product type only.
        Dispositivo disp = verificaDispositivoJaExisteNaTabela(novoDispositivo.getNumSerie());
        if (edicao) {
            if (!numSerieValido(novoDispositivo.getNumSerie())) {
                JOptionPane.showMessageDialog(null, "Número serial inválido! Verifique a digitação.");
                resposta = false;
            } else if (disp != null) {
                if (novoDispositivo.getNumSerie().equalsIgnoreCase(disp.getNumSerie())) {
                    // A matching row is allowed only when it is the device being edited, i.e. its
                    // serial has not changed.
                    if (!novoDispositivo.getNumSerie().equalsIgnoreCase(disp_canditado.getNumSerie())) {
                        JOptionPane.showMessageDialog(null, "Serial informada já cadastrada! Verifique.");
                        resposta = false;
                    } else {
                        atualiza(disp_canditado, novoDispositivo);
                    }
                } else {
                    atualiza(disp_canditado, novoDispositivo);
                }
            } else {
                atualiza(disp_canditado, novoDispositivo);
            }
        } else {
            if (disp != null) {
                Object[] op_botao = {"Sim", "Não"};
                int operacao = JOptionPane.showOptionDialog(null, "Dispositivo já existente! Deseja atualizar?", "Atualizar", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, op_botao, op_botao[0]);
                // Choosing "Sim" (index 0) updates the existing row with the new data.
                if (operacao == 0) {
                    atualiza(disp, novoDispositivo);
                } else {
                    resposta = false;
                }
            } else {
                resposta = insere(novoDispositivo);
            }
        }
        return resposta;
    }

    /**
     * Checks that the numeric serial falls in the inclusive range for the current product type; an
     * unknown type is always rejected, and non-numeric text throws NumberFormatException.
     */
    private boolean numSerieValido(String serial) {
        long sn = Long.parseLong(serial);
        if (this.tipoProduto.equalsIgnoreCase("SENSOR")) {
            if (sn >= inicioSensores && sn <= fimSensores) {
                return true;
            } else {
                return false;
            }
        } else if (this.tipoProduto.equalsIgnoreCase("CONTROLE")) {
            if (sn >= inicioControlesAux && sn <= fimControlesAux) {
                return true;
            } else if (sn >= inicioControlesAux2 && sn <= fimControlesAux2) {
                return true;
            } else if (sn >= inicioControles && sn <= fimControles) {
                return true;
            } else {
                return false;
            }
        } else if (this.tipoProduto.equalsIgnoreCase("MODULOPGM")) {
            if (sn >= inicioModulosPGM && sn <= fimModulosPGM) {
                return true;
            } else {
                return false;
            }
        } else if (this.tipoProduto.equalsIgnoreCase("TECLADO")) {
            if (sn >= inicioTeclados && sn <= fimTeclados) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Linear search of the current type's table rows by serial, ignoring case; returns the first
     * match or null.
     */
    @Override
    public Dispositivo verificaDispositivoJaExisteNaTabela(String disp_serial) throws Exception {
        Dispositivo disp_resultado = null;
        boolean encontrado = false;
        ArrayList<Dispositivo> lista_disp = painel.itensNaTabela(tipoProduto);
        for (int i = 0; i < lista_disp.size(); i++) {
            Dispositivo d = lista_disp.get(i);
            if (d.getNumSerie().equalsIgnoreCase(disp_serial)) {
                disp_resultado = d;
                encontrado = true;
                break;
            }
        }
        if (encontrado == false) {
            disp_resultado = null;
        }
        return disp_resultado;
    }

    /**
     * Looks for a row already using the given PGM address; a one-digit address is padded, so "3"
     * is compared as "03".
     */
    @Override
    public Dispositivo verificaDispositivoJaProgramadoComNumDaPGMduoSelecionado(String num_endereco_pgmduo) throws Exception {
        String num_endereco = num_endereco_pgmduo;
        if (num_endereco_pgmduo.length() == 1) {
            num_endereco = "0" + num_endereco_pgmduo;
        }
        Dispositivo disp_resultado = null;
        boolean encontrado = false;
        ArrayList<Dispositivo> lista_disp = painel.itensNaTabela(tipoProduto);
        for (int i = 0; i < lista_disp.size(); i++) {
            Dispositivo d = lista_disp.get(i);
            if (d.getZonaParticaoEndereco().equalsIgnoreCase(num_endereco)) {
                disp_resultado = d;
                encontrado = true;
                break;
            }
        }
        if (encontrado == false) {
            disp_resultado = null;
        }
        return disp_resultado;
    }

    /**
     * Asks the central for device status; any failure is logged instead of thrown.
     */
    public void pedirStatusDispositivos() {
        try {
            controle.receberStatusDispositivos();
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Returns the central's cached list, which may be null before a status reply arrives.
     */
    public ArrayList<Dispositivo> retornaDispositivosAtualizados() throws Exception {
        return controle.getCentral().getDispositivos();
    }

    /**
     * Clears the cached list so atualizaDispositivoNaCentral skips updates until new status
     * arrives.
     */
    public void limpaDispositivosNaCentral() throws Exception {
        controle.getCentral().setDispositivos(null);
    }

    /**
     * Lowercase hex padded to at least two digits: 5 gives "05", 26 gives "1a"; values above 255
     * yield more than one byte.
     */
    private String hexDeInteiro(int p) {
        String resp = Integer.toHexString(p);
        if (resp.length() == 1) {
            resp = "0" + resp;
        }
        return resp;
    }

    /**
     * Maps the sensitivity label to its code: "Máxima" 1, "Média" 2, "Mínima" 3, anything else
     * 0xFF; null becomes "" because a switch on a null String throws NullPointerException.
     */
    private byte[] bytesSensibilidade(String sensibilidade) {
        String s = sensibilidade;
        if (s == null) {
            s = "";
        }
        byte[] resultado = new byte[1];
        switch (s) {
            case "Máxima":
                resultado[0] = 0x01;
                break;
            case "Média":
                resultado[0] = 0x02;
                break;
            case "Mínima":
                resultado[0] = 0x03;
                break;
            default:
                resultado[0] = (byte) 0xFF;
                break;
        }
        return resultado;
    }

    /**
     * Null or "---" gives the single byte 0xFF; any other text is parsed as decimal, so "25"
     * becomes "19" and the byte 0x19, while non-numeric text throws.
     */
    private byte[] bytesDistancia(String distancia) {
        String d = distancia;
        if (d == null) {
            d = "---";
        }
        byte[] resultado = new byte[1];
        if (d.equals("---")) {
            resultado[0] = (byte) 0xff;
        } else {
            resultado = Util.getUtil().converteHexStringToByteArray(hexDeInteiro(Integer.parseInt(distancia)));
        }
        return resultado;
    }

    /**
     * Pads the hex form to an even length so it splits into whole bytes: 4095 gives "fff", then
     * "0fff".
     */
    private String hexDeLong(long serial) {
        String resp = Long.toHexString(serial);

        if (resp.length() % 2 != 0) {
            resp = "0" + resp;
        }
        return resp;
    }

    /**
     * Names the model from the first byte of the serial's hex bytes; unknown codes give "?". A
     * short serial can yield fewer than four bytes, so the first byte then comes from a
     * lower-order part of the number.
     */
    @Override
    public String retornaTipoDisp(String codSerial) throws Exception {
        String tipo = "";
        long serial = Long.parseLong(codSerial);
        byte[] serialByte = Util.getUtil().converteHexStringToByteArray(hexDeLong(serial));
        switch (serialByte[0]) {
            case codIrpet520Duo:
                tipo = "IRPET-520 Duo";
                break;
            case codSl220Duo:
                tipo = "SL-220 Duo";
                break;
            case codIrd650Duo:
                tipo = "IRD-650 Duo";
                break;
            case codLz520Duo:
                tipo = "LZ-520 Duo";
                break;
            case codSl320Duo:
                tipo = "SL-320 Duo";
                break;
            case codDse830iDuo:
                tipo = "DSE-830i Duo";
                break;
            case codShcDuo:
                tipo = "SHC Duo";
                break;
            case codTx5Duo:
                tipo = "TX-5 Duo";
                break;
            case codTx5DuoFit:
                tipo = "TX-5 Duo FIT";
                break;
            case codSecCare:
                tipo = "Sec Care";
                break;
            case codCr4TDuo:
                tipo = "CR 4T Duo";
                break;
            case codModuloPgmDuo:
                tipo = "Módulo PGM Duo";
                break;
            case codTec510Duo:
                tipo = "TEC-510 Duo";
                break;
            default:
                tipo = "?";
                break;
        }
        return tipo;
    }

    /**
     * Errors are logged twice: to the log file and through java.util.logging.
     */
    @Override
    public void limparSelecaoTabelas() {
        try {
            painel.limparSelecao();
        } catch (Exception ex) {
            new GeradorLog(ex).salvarLog();
            Logger.getLogger(ControleAddDispositivosSemFioActiveFull32.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Passes a serial read from the air to the open dialog for the current type.
     */
    @Override
    public void setaNumSerieCapturado(String sn) throws Exception {
        if (this.tipoProduto.equalsIgnoreCase("MODULOPGM")) {
            viewModuloPGM.setaNumSerieCapturado(sn);
        } else {
            viewSemFio.setaNumSerieCapturado(sn);
        }
    }

    @Override
    public void avisaNaoAchadoNumSerie() throws Exception {
        if (this.tipoProduto.equalsIgnoreCase("MODULOPGM")) {
            viewModuloPGM.avisaNaoEncontadoDispositivo();
        } else {
            viewSemFio.avisaNaoEncontadoDispositivo();
        }
    }

    /**
     * Sends the code for the current type: controls 0, sensors 1, PGM 2, keypads 3; the match is
     * case-sensitive, so any other spelling sends nothing.
     */
    @Override
    public void solicitaComandoParaBuscarNumSerie() throws Exception {

        switch (this.tipoProduto) {
            case "CONTROLE":
                controle.solicitaNumSerieDispositivo(0);
                break;
            case "SENSOR":
                controle.solicitaNumSerieDispositivo(1);
                break;
            case "MODULOPGM":
                controle.solicitaNumSerieDispositivo(2);
                break;
            case "TECLADO":
                controle.solicitaNumSerieDispositivo(3);
                break;
        }
    }

    @Override
    public void iniciaEnvioKeepAlive() throws Exception {
        controle.iniciaKeepAlive();
    }

    public void avisoSelecaoUnica() {
        JOptionPane.showMessageDialog(null, "Para editar selecione apenas um dispositivo!");
    }

    /**
     * Sends programming page 8 through the controller; failures are logged, not thrown, so callers
     * such as remover finish normally.
     */
    public void enviaPagina() {
        try {
            controle.enviarProgramacao(8);
        } catch (Exception ex) {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    public void atualizaContagemDispositivos() throws Exception {
        painel.atualizaContagemDispositivos();
    }

    public void habilitaBotoesDeControles(boolean resp) throws Exception {
        painel.habilitarBotoes(resp);
    }

    /**
     * Returns the last keypad position, 139, which is also the total slot count.
     */
    @Override
    public int getNumeroMaximoDispositivos() {
        return NUM_MAX_DISPOSITIVOS;
    }
}
