package br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.AddDispositivosSemFioActive20View;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20.PanelProgramarDispositivosSemFioActive20;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ControleAddDispositivosSemFioActive20 implements IControleAddDispositivosSemFio {

    private final IControleCentral central;
    private final PanelProgramarDispositivosSemFioActive20 panel;
    private final AddDispositivosSemFioActive20View view;
    private String tipo;
    public final int COLUNA_ID_SENSORES = 5;//índice da coluna da tabela de sensores
    public final int COLUNA_ID_CONTROLES = 5;//índice da coluna da tabela de controles
    public final int QTDE_BYTES_COD_SERIAL = 4;//4 bytes - é a quantidade de bytes reservadas na memória do Active para o código serial de cada dispositivo
    public static final int ULTIMO_DISP_SENSOR = 32;//32 é a maior quantidade de posições de memória para sensores sem fio nessa central
    public static final int QTDE_DISP_CONTROLES = 99;//são 99 sets de controle
    /**
     * 32 sensor positions plus 99 control positions give 131.
     */
    public static final int ULTIMO_DISP_CONTROLE = 131;//são 99 posições de controle, mas as posições dos controles começam na possição 33, pois as 32 primeiras são para sensores (ou seja são 131 posições)
    public static final int NUM_MAX_DISPOSITIVOS = 131;    //32 posições para os sensores + 99 posições para controles
    private final byte codigoPagina = 8;// Código do protocolo da página onde são guardados os códigos seriais dos sensores e controles.
    /**
     * Sensor range 0xBF000000 to 0xBFFFFFFF. Each range holds 16777216 serials.
     */
    private final long faixaSensorInicio = 3204448256l;
    private final long faixaSensorFim = 3221225471l;
    private final long faixaControleInicio = 3472883712l;
    private final long faixaControleFim = 3489660927l;
    private boolean recebeuAtualizacao = false;

    public ControleAddDispositivosSemFioActive20(IControleCentral central, JPanel panel) throws Exception {
        // The casts throw ClassCastException unless the Active20 central and panel are passed.
        this.central = (ControleCentralActive20) central;
        this.panel = (PanelProgramarDispositivosSemFioActive20) panel;
        this.view = new AddDispositivosSemFioActive20View(this.central.getCentralView(), this, true);
        this.view.configuraTela(1);
    }

    public void setEditando(boolean setEditando) {
        this.view.setEditando(setEditando);
    }

    /**
     * tipo is null until this is called. insere, remover, atualiza, buscaPosicaoLivre and the
     * other checks on tipo throw NullPointerException before then.
     */
    public void configuraTelaAddDispositivo(String tipo) throws Exception {
        this.tipo = tipo;
        if (this.tipo.equalsIgnoreCase("SENSOR")) {
            this.view.configuraTela(1);
        }
        if (this.tipo.equalsIgnoreCase("CONTROLE")) {
            this.view.configuraTela(2);
        }
    }

    @Override
    public String tipoProdutoSelecionado() {
        return this.tipo;
    }

    public boolean conectadoNaCentral() {
        return ((ControleCentralActive20) this.central).centralConectada();
    }

    public void chamaTelaAddDispositivo(String acao, Dispositivo disp) throws Exception {
        // Any action other than "atualizar" opens the screen without preloading a device.
        if (disp == null && acao.equalsIgnoreCase("atualizar")) {
            JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
        } else {
            if (acao.equalsIgnoreCase("atualizar")) {
                view.setaParaAtualizar(disp);
            }
            view.setVisible(true);
        }
    }

    public void remover(int[] linhas) throws Exception {
        if (linhas.length == 0) {
            JOptionPane.showMessageDialog(null, "Selecione um ou mais dispositivo(s) para remover!");
        } else {
            int resposta;
            Object[] op = {"Sim", "Não"};
            resposta = JOptionPane.showOptionDialog(null, "Tem certeza que deseja remover?", "Remover", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, op, op[0]);

            if (resposta == JOptionPane.YES_OPTION) {
                for (int i = 0; i < linhas.length; i++) {
                    Dispositivo dispositivo;
                    if (this.tipo.equalsIgnoreCase("SENSOR")) {
                        dispositivo = this.panel.removeRegistroNaTabelaSensores(linhas[i]);
                        dispositivo.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaSensore_Controles(dispositivo, dispositivo.getPosicaoNaMemoria(), false);
                    }
                    if (this.tipo.equalsIgnoreCase("CONTROLE")) {
                        dispositivo = this.panel.removeRegistroNaTabelaControles(linhas[i]);
                        dispositivo.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaSensore_Controles(dispositivo, dispositivo.getPosicaoNaMemoria(), false);
                    }
                    // Each removal shifts the table rows below it up by one, so every index still
                    // to be handled is decremented. This keeps them pointing at the right rows
                    // only if the array is in ascending order.
                    for (int k = i + 1; k < linhas.length; k++) {
                        linhas[k]--;
                    }
                }
                // The page is sent once, after every selected device has been blanked in memory.
                enviaPagina();
            }
        }
    }

    @Override
    public ArrayList<Dispositivo> retornaDispositivosDaMemoria() throws Exception {

        String auxZonaParticao;
        Dispositivo dispositivo;
        ArrayList lista = new ArrayList();

        // Positions run 1 to 131: 1 to 32 are sensors and 33 to 131 are controls. Every slot is
        // read, free or not.
        for (int posicao = 1; posicao <= ULTIMO_DISP_CONTROLE; posicao++) {
            dispositivo = new Dispositivo();
            // Blank slots are filled with 255 bytes. Removing every 'ÿ' (U+00FF) keeps them from
            // appearing as text, so an empty slot shows an empty serial and zone "255" is kept as
            // read.
            dispositivo.setNumSerie(ServiceLocator.getActive20AcessoMemoriaService().getNumeroDeSerialSensoresSemFioEControles(posicao).replace("ÿ", ""));// numero de série
            auxZonaParticao = ServiceLocator.getActive20AcessoMemoriaService().getZonaSensoresSemFioEUserControles(posicao).replace("ÿ", "");//zona ou usuário
            dispositivo.setZonaParticaoEndereco(auxZonaParticao); //zona ou usuário
            dispositivo.setBotoesAprendidos(ServiceLocator.getActive20AcessoMemoriaService().getBotoesAprendidosControles(posicao));
            dispositivo.setEstado("?");
            dispositivo.setVersao("?");
            dispositivo.setDescricao("?");
            dispositivo.setUltimaTransmissao("?");
            dispositivo.setBat_baixa("?");
            dispositivo.setSinal("?");
            dispositivo.setAC("?");
            dispositivo.setPosicaoNaMemoria(posicao);
            lista.add(dispositivo);
        }
        return lista;
    }

    @Override
    public boolean insere(Dispositivo disp) throws Exception {
        boolean tudoOk = true;

        if (this.serialValidoParaTipo(disp.getNumSerie())) {//se o número serial não é da faixa, mostra msg e não envia os dados para a central. 
            int posicaoNaMemoria = this.buscaPosicaoLivre(disp).getPosicaoNaMemoria();

            if (this.tipo.equalsIgnoreCase("SENSOR")) {
                // Position 0 means no slot with zone "255" was found. The sensor search starts at
                // the first slot and runs through the control area too, so when all 32 sensor
                // slots are taken the first free slot is 33 or higher; both cases count as "full"
                // here.
                if (posicaoNaMemoria == 0 || posicaoNaMemoria == 33 || posicaoNaMemoria > ULTIMO_DISP_SENSOR) {  //atingiu o máximo de sensores cadastrados na central
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    tudoOk = false;
                } else {
                    // The description is filled in before the row is added, so the table shows the
                    // zone name at once.
                    disp.setDescricao(ServiceLocator.getActive20AcessoMemoriaService().getNomeDaZona(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    panel.insereRegistroNatabelaSensores(disp);

                    setaDispositivoNaMemoriaSensore_Controles(disp, posicaoNaMemoria, false);

                    // Page 8 (codigoPagina) carries the serials of both sensors and controls, so
                    // one send covers either type.
                    enviaPagina();
                    panel.posicionaScrollSensoresNoFinal();
                }
            }
            if (this.tipo.equalsIgnoreCase("CONTROLE")) {
                // The search for controls starts at index 32, so a result of 32 or less cannot
                // come from it. Only 0 (none free) or a value above 131 reaches this branch in
                // practice.
                if (posicaoNaMemoria == 0 || posicaoNaMemoria <= ULTIMO_DISP_SENSOR || posicaoNaMemoria > ULTIMO_DISP_CONTROLE) {//atingiu o máximo de dispositivos cadastrados nas centrais Active20
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    tudoOk = false;
                } else {

                    if (disp.getZonaParticaoEndereco().equalsIgnoreCase("Mestre")) {//se for o controle mestre
                        disp.setDescricao(ServiceLocator.getActive20AcessoMemoriaService().getNomeUsuarioMestre());
                    } else {
                        disp.setDescricao(ServiceLocator.getActive20AcessoMemoriaService().getNomeUsuario(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    }

                    panel.insereRegistroNatabelaControles(disp);

                    setaDispositivoNaMemoriaSensore_Controles(disp, posicaoNaMemoria, false);

                    enviaPagina();
                    panel.posicionaScrollControlesNoFinal();
                }
            }
        } else {
            JOptionPane.showMessageDialog(null, "Número serial inválido! Verifique a digitação.");
            tudoOk = false;
        }
        // The count is refreshed even when the insert was refused.
        atualizaContagemDispositivos();
        return tudoOk;
    }

    private Dispositivo buscaPosicaoLivre(Dispositivo dispositivo) throws Exception {
        ArrayList listaDoAcessoAMemoria = retornaDispositivosDaMemoria();
        int contador = 0;
        // Position 0 is the "nothing free" result that insere checks for.
        dispositivo.setPosicaoNaMemoria(contador);
        int indice = 0;
        if (this.tipo.equalsIgnoreCase("CONTROLE")) {//a partir da posição 33 na memória aloja os dispositivos de controle
            indice = ULTIMO_DISP_SENSOR;
        }
        if (this.tipo.equalsIgnoreCase("TECLADO")) {
            indice = ULTIMO_DISP_CONTROLE;
        }
        // The memory list holds one entry per slot, so list index j is memory position j + 1.
        // Controls start at index 32, which is position 33. For "TECLADO" the start index equals
        // the list size, so the loop never runs and the position stays 0.
        for (int j = indice; j < listaDoAcessoAMemoria.size(); j++) { //procura a primeira posição livre a partir do início da faixa do tipo

            if (((Dispositivo) listaDoAcessoAMemoria.get(j)).getZonaParticaoEndereco().equalsIgnoreCase("255")) {//se a posição estiver livre
                // The position is 1-based: index 0 is position 1, index 32 is position 33.
                contador = j + 1;//sería 0, mas somamos 1 para que o número de posição na memória comece em 1 ao invés de 0.
                dispositivo.setEstado("?");
                dispositivo.setVersao("?");
                dispositivo.setDescricao("?");
                dispositivo.setUltimaTransmissao("?");
                dispositivo.setBat_baixa("?");
                dispositivo.setSinal("?");
                dispositivo.setAC("?");
                dispositivo.setPosicaoNaMemoria(contador);
                break;//força a saida do loop
            }
        }
        return dispositivo;
    }

    @Override
    public void atualiza(Dispositivo dispAtual, Dispositivo dispNovo) throws Exception {
        int posicaoNaMemoria = dispAtual.getPosicaoNaMemoria();
        // The old serial is kept because the table row is found by the serial it held before this
        // update, not by the new one.
        String numSerieAntigo = dispAtual.getNumSerie();
        // The memory position always comes from dispAtual; dispNovo only supplies the zone or
        // user, the serial and, for controls, the learned buttons.
        dispAtual.setZonaParticaoEndereco(dispNovo.getZonaParticaoEndereco());
        dispAtual.setNumSerie(dispNovo.getNumSerie());

        if (this.tipo.equalsIgnoreCase("SENSOR")) {
            dispAtual.setDescricao(ServiceLocator.getActive20AcessoMemoriaService().getNomeDaZona(Integer.parseInt(dispAtual.getZonaParticaoEndereco())));
            this.panel.atualizaRegistroNaTabelaSensores(this.panel.retornaLinhaDispositivoNaTabelaSensore(numSerieAntigo), dispAtual);
            this.setaDispositivoNaMemoriaSensore_Controles(dispAtual, posicaoNaMemoria, false);

        }

        if (this.tipo.equalsIgnoreCase("CONTROLE")) {
            if (dispAtual.getZonaParticaoEndereco().equalsIgnoreCase("Mestre")) {
                dispAtual.setDescricao(ServiceLocator.getActive20AcessoMemoriaService().getNomeUsuarioMestre());
                this.panel.atualizaRegistroNaTabelaControles(this.panel.retornaLinhaDispositivoNaTabelaControles(numSerieAntigo), dispAtual);
            } else {
                dispAtual.setDescricao(ServiceLocator.getActive20AcessoMemoriaService().getNomeUsuario(Integer.parseInt(dispAtual.getZonaParticaoEndereco())));
                this.panel.atualizaRegistroNaTabelaControles(this.panel.retornaLinhaDispositivoNaTabelaControles(numSerieAntigo), dispAtual);
            }
            // Buttons are copied only for controls; a sensor keeps what it already had.
            dispAtual.setBotoesAprendidos(dispNovo.getBotoesAprendidos());
            this.setaDispositivoNaMemoriaSensore_Controles(dispAtual, posicaoNaMemoria, false);
        }
        this.enviaPagina();
    }

    public void setaDispositivoNaMemoriaSensore_Controles(Dispositivo disp, int id, boolean rxDadosDaAtualizacao) throws Exception {
        try {
            int numero;
            // Every write of a zone or user must go through here so the zone, serial, button and
            // central-list copies stay in step.
            if (!disp.getZonaParticaoEndereco().equalsIgnoreCase("255")) {// 255 é o código de um dispositivo em branco, ou seja, sem zona cadastrada

                // Any address containing "Mestre" or "?" is written as 0, the master control's
                // address.
                if (disp.getZonaParticaoEndereco().contains("Mestre") || disp.getZonaParticaoEndereco().contains("?")) {//se for o controle mestre (no Active20 esse controle possui o endereço 0 (zero))
                    numero = 0;
                } else {
                    numero = Integer.parseInt(disp.getZonaParticaoEndereco());
                }

                // Only values 0 to 255 give one byte. For example, zone 5 gives "05", which is
                // byte 0x05, and user 12 gives "0c".
                String NumeroNaHex = formataByteHex(numero);
                byte[] ByteNaHex = Util.getUtil().converteHexStringToByteArray(NumeroNaHex);
                ServiceLocator.getActive20AcessoMemoriaService().setZonaSensoresSemFioEUserControles(id, ByteNaHex); //coloca numero correspendente a posição dispositivo na mémória referente as zonas

                // The comparison copy is written only when the data came from the central itself;
                // every caller in this class passes false.
                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActive20AcessoMemoriaService().setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(id, ByteNaHex); //coloca numero correspendente a posição dispositivo na mémória de comparação
                }

                long numSerial = Long.parseLong(disp.getNumSerie());
                // Odd-length hex is padded with a leading zero so it splits into whole bytes. For
                // example, 3204448256 gives "bf000000", which is 4 bytes, the
                // QTDE_BYTES_COD_SERIAL reserved per slot. Serials in either accepted range always
                // give 4 bytes.
                String codigoSerialNaHex = formataSerialHex(numSerial);
                byte[] codigoSerialByteNaHex = Util.getUtil().converteHexStringToByteArray(codigoSerialNaHex);
                ServiceLocator.getActive20AcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControles(id, codigoSerialByteNaHex);//coloca numero serial no hex correspendente a posição dispositivo na mémória.

                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActive20AcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(id, codigoSerialByteNaHex);//coloca numero serial no hex correspendente a posição dispositivo na mémória de comparação
                }
            } else {
                // A blank slot has a 255 zone byte and a serial of four 255 bytes.
                // retornaDispositivosDaMemoria and buscaPosicaoLivre detect free slots by that
                // zone value.
                byte[] branco = new byte[1];
                branco[0] = (byte) 255;
                ServiceLocator.getActive20AcessoMemoriaService().setZonaSensoresSemFioEUserControles(id, branco);//limpa zona na mémória

                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActive20AcessoMemoriaService().setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(id, branco);//limpa zona na mémória de comparação
                }
                branco = new byte[QTDE_BYTES_COD_SERIAL];

                for (int i = 0; i < branco.length; i++) {
                    branco[i] = (byte) 255;
                }
                ServiceLocator.getActive20AcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControles(id, branco);//limpa num serial na mémória

                if (rxDadosDaAtualizacao) {
                    ServiceLocator.getActive20AcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(id, branco);//limpa num serial na mémória de comparação
                }
            }
            // Learned buttons are written for every slot, sensors and blank slots included.
            ServiceLocator.getActive20AcessoMemoriaService().setBotoesAprendidosControles(id, disp.getBotoesAprendidos());//Seta os botões aprendidos na memória

            if (rxDadosDaAtualizacao) {
                ServiceLocator.getActive20AcessoMemoriaService().setBotoesAprendidosControlesNaMemoriaDeComparacao(id, disp.getBotoesAprendidos());//Seta os botões aprendidos na memória de comparação
            }
            /*
             * Agora modifica também na classe central para inserir no lugar certo da 
             * lista de dispositivos.
             */
            substituiDispositivoNaPosicao(disp, id);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
        }
    }

    /**
     * Substitui o dispositivo dentro da lista de dispositivos da central. Ele
     * atualiza a lista baseado na posição na memória do dispositivo.
     *
     * @param dispositivo
     * @param posicao
     */
    private void substituiDispositivoNaPosicao(Dispositivo dispositivo,
            int posicao) throws Exception {
        ArrayList<Dispositivo> dispositivos
                = this.central.getCentral().getDispositivos();
        // Every entry with a matching position is replaced. If no entry has that position, the
        // central's list is left unchanged, with nothing appended.
        for (int i = 0; i < dispositivos.size(); i++) {
            if (dispositivos.get(i).getPosicaoNaMemoria() == posicao) {
                dispositivos.set(i, dispositivo);
            }
        }
    }

    @Override
    public void atualizaTabelasDipsSemFio_Sensores_controles(ArrayList<Dispositivo> dispositivos) throws Exception {
        try {
            this.panel.atualizaTabelasDispositivos(dispositivos, true);

            atualizaContagemDispositivos();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
        }
    }

    public void atualizaTodosDispositivosNaCentral(
            ArrayList<Dispositivo> dispositivosCronometrados) {
        try {
            // A null list means "send the central's whole current list".
            if (dispositivosCronometrados == null) {
                this.central.atualizaDispositivosNaCentral(
                        central.getCentral().getDispositivos());
            } else {
                this.central.atualizaDispositivosNaCentral(
                        dispositivosCronometrados);
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
        }
    }

    /**
     * Verifica se a central enviou todos os dispositivos na atualização
     *
     * @return true se foi enviado o total de dispositivos
     */
    public boolean recebeuAtualizacaoDosDispositivos() {
        return recebeuAtualizacao;
    }

    @Override
    public void setaRX_atualizacaoDosDispositivos(boolean recebeu) {
        this.recebeuAtualizacao = recebeu;
    }

    @Override
    public boolean insere_atualizaDispositivo(Dispositivo disp, Dispositivo atualizaSensorControle, boolean evento_atualiza_sensor_controle) throws Exception {
        boolean tudoOk = true;
        Dispositivo existe = verificaDispositivoJaExisteNaTabela(disp.getNumSerie());// verifica se o dispositivo existe na tabela

        if (evento_atualiza_sensor_controle) {//quando a intenção é atualizar
            if (!this.serialValidoParaTipo(disp.getNumSerie())) {
                JOptionPane.showMessageDialog(null, "Número serial inválido! Verifique a digitação.");
                tudoOk = false;
            } else if (existe != null) {
                // This rejects a serial only when it belongs to a different device than the one
                // being edited. Keeping a device's own serial while changing its zone or user is
                // allowed.
                if (disp.getNumSerie().equalsIgnoreCase(existe.getNumSerie()) && !disp.getNumSerie().equalsIgnoreCase(atualizaSensorControle.getNumSerie())) {
                    JOptionPane.showMessageDialog(null, "Serial informada já cadastrada! Verifique.");
                    tudoOk = false;
                } else {
                    atualiza(atualizaSensorControle, disp);
                }
            } else {
                atualiza(atualizaSensorControle, disp);
            }
        } else {  //quando a intenção é inserir
            if (existe != null) {
                // se o dispositivo já existe
                int resposta;
                Object[] op = {"Sim", "Não"};
                // showOptionDialog returns the index of the chosen option, so "Sim" at index 0
                // matches YES_OPTION (0). Closing the dialog returns CLOSED_OPTION and counts as
                // "Não".
                resposta = JOptionPane.showOptionDialog(null, "Dispositivo já existente! Deseja atualizar?", "Atualizar", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, op, op[0]);
                if (resposta == JOptionPane.YES_OPTION) {
                    atualiza(existe, disp);
                } else {
                    tudoOk = false;
                }
            } else {
                tudoOk = insere(disp);
            }
        }
        return tudoOk;
    }

    /**
     * Verifica se o número serial pertence a uma faixa válida. Exemplo Active20
     * serial de sensor de 0xBF000000 a 0xBFFFFFFF
     *
     * @param serial número serial que deseja-se verificar
     * @return boolean
     */
    private boolean serialValidoParaTipo(String serial) {
        boolean valido = false;
        // A non-numeric or empty serial throws NumberFormatException here, which propagates out of
        // insere. Any tipo other than SENSOR or CONTROLE is never valid.
        long codigo = Long.parseLong(serial);
        if (this.tipo.equalsIgnoreCase("SENSOR")) {
            valido = codigo >= faixaSensorInicio
                    && codigo <= faixaSensorFim;
        } else if (this.tipo.equalsIgnoreCase("CONTROLE")) {
            valido = codigo >= faixaControleInicio
                    && codigo <= faixaControleFim;
        }
        return valido;
    }

    /**
     * Verifica se o dispositivo já foi inserido na tabela do tipo selecionado.
     * Função verifica pelo código serial.
     *
     * @param serial número serial que deseja-se verificar
     * @return o objeto dispositivo se já estiver cadastrado ou null caso ainda
     * não exista
     */
    @Override
    public Dispositivo verificaDispositivoJaExisteNaTabela(String serial) throws Exception {
        Dispositivo existe = null;

        ArrayList dispositivos = this.panel.itensNaTabela(this.tipo);

        for (int i = 0; i < dispositivos.size(); i++) {
            Dispositivo disp = (Dispositivo) dispositivos.get(i);
            // The serial match ignores case, and the first match in the table of the current type
            // wins.
            if (disp.getNumSerie().equalsIgnoreCase(serial)) {
                existe = disp;
                break;
            }
        }
        return existe;
    }

    public void pedirStatusDispositivos() {
        try {
            this.central.receberStatusDispositivos();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
        }
    }

    /**
     * Retorna os dispositivos da classe Central
     *
     */
    public ArrayList<Dispositivo> retornaDispositivosAtualizados() throws Exception {
        return this.central.getCentral().getDispositivos();
    }

    public void limpaDispositivosNaCentral() throws Exception {
        // The central's device list becomes null here; substituiDispositivoNaPosicao reads that
        // list on its next write.
        this.central.getCentral().setDispositivos(null);
    }

    /**
     * Formata o número em hexadecimal com ao menos dois dígitos.
     *
     * @param numero número a formatar
     * @return número formatado
     */
    private String formataByteHex(int numero) {
        String strHex = Integer.toHexString(numero);
        if (strHex.length() == 1) {
            strHex = "0" + strHex;
        }
        return strHex;
    }

    /**
     * Formata os serais dos dispositivos para hexadecimal
     *
     * @param numero da serial
     * @return serial formatado
     */
    private String formataSerialHex(long numero) {
        String strHex = Long.toHexString(numero);
        if (strHex.length() % 2 != 0) {
            strHex = "0" + strHex;
        }
        return strHex;
    }

    @Override
    public String retornaTipoDisp(String serial) throws Exception {
        return "?";
    }

    @Override
    public void limparSelecaoTabelas() {
        try {
            this.panel.limparSelecao();
        } catch (Exception ex) {
            new GeradorLog(ex).salvarLog();
            Logger.getLogger(ControleAddDispositivosSemFioActive20.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void setaNumSerieCapturado(String numSerie) throws Exception {
        view.setaNumSerieCapturado(numSerie);
    }

    @Override
    public void avisaNaoAchadoNumSerie() throws Exception {
        view.avisaNaoEncontadoDispositivo();
    }

    @Override
    public void solicitaComandoParaBuscarNumSerie() throws Exception {
        //valores para o segundo parâmetro são: 1 - entrar/parar o modo de aprendizagem de sensores     0 - entrar/parar o modo de aprendizagem de controles
        switch (this.tipo) {
            case "SENSOR":
                this.central.solicitaNumSerieDispositivo(1);
                break;
            case "CONTROLE":
                this.central.solicitaNumSerieDispositivo(0);
                break;
        }
    }

    @Override
    public void iniciaEnvioKeepAlive() throws Exception {
        this.central.iniciaKeepAlive();
    }

    public void avisoSelecaoUnica() {
        JOptionPane.showMessageDialog(null, "Para editar selecione apenas um dispositivo!");
    }

    /**
     * A failure to send is logged and not rethrown, so callers cannot tell whether the page
     * reached the central.
     */
    public void enviaPagina() {
        try {
            central.enviarProgramacao(codigoPagina);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            GeradorLog log = new GeradorLog(e);
            log.salvarLog();
        }
    }

    public void atualizaContagemDispositivos() throws Exception {
        this.panel.atualizaContagemDispositivos();
    }

    public void habilitaBotoesDeControles(boolean habilita) throws Exception {
        this.panel.habilitarBotoes(habilita);
    }

    @Override
    public int getNumeroMaximoDispositivos() {
        return this.NUM_MAX_DISPOSITIVOS;
    }

    @Override
    public Dispositivo verificaDispositivoJaProgramadoComNumDaPGMduoSelecionado(String numPGM_ControleMestre) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
