/*
 * Checks, for every editable field on five tabs of the Active 20 Ultra window, that editing it
 * changes at least one memory row and only rows that the tab's read requests. The window is opened
 * as a new central. For each field, the view's memory is taken as a snapshot, the field is edited
 * on the Swing thread, and the changed 24-byte rows are compared with that tab's rows. A watcher
 * thread closes any dialog that opens and records it as a failure, and all failures are collected
 * and asserted once at the end.
 */
package br.com.BRISARO.programadorLinhaMonitorada.active20ultra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.BRISARO.programadorLinhaMonitorada.Telas;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControlePrincial;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeAcessoMemoria;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20UltraAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.Active20UltraView;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Regra das abas da Active 20 Ultra: cada campo de uma aba grava a memória só nos blocos que
 * "Receber"/"Enviar" dessa aba transferem, e todo campo grava algum bloco.
 */
class CamposDasAbasActive20UltraTest {

    private Window janela;

    @AfterEach
    void fechar() throws Exception {
        if (janela != null) {
            SwingUtilities.invokeAndWait(janela::dispose);
        }
    }

    /**
     * Collects the unsigned row byte of every read request the tab makes, starting from an empty
     * list.
     */
    private static Set<Integer> linhasDaAba(Function<ArrayList<byte[]>, ArrayList<byte[]>> leitura) {
        Set<Integer> linhas = new TreeSet<>();
        for (byte[] bloco : leitura.apply(new ArrayList<>())) {
            linhas.add(Byte.toUnsignedInt(bloco[0]));
        }
        return linhas;
    }

    /** Linhas (de 24 bytes) da memória que diferem entre as duas imagens. */
    private static Set<Integer> linhasAlteradas(byte[] antes, byte[] depois) {
        Set<Integer> linhas = new TreeSet<>();
        for (int linha = 0; linha < antes.length / 24; linha++) {
            if (!Arrays.equals(antes, linha * 24, linha * 24 + 24, depois, linha * 24, linha * 24 + 24)) {
                linhas.add(linha);
            }
        }
        return linhas;
    }

    /** Valor aceito pelo campo e diferente do padrão. */
    private static String valorPara(String nome) {
        // Names starting with "Horário" get "12:34", names starting with "Dígito" or "Nível" get
        // "3", and every other field gets "12".
        return nome.startsWith("Horário") ? "12:34" : nome.startsWith("Dígito") || nome.startsWith("Nível") ? "3" : "12";
    }

    @Test
    void cadaCampoGravaNosBlocosDaSuaAba() throws Exception {
        List<Window> abertas = Arrays.asList(Window.getWindows());
        SwingUtilities.invokeAndWait(() -> {
            try {
                ControlePrincial.getInstance().abreTelaReferenteModeloCentral("Active 20 Ultra", 0L);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        janela = Telas.esperarJanela(j -> j instanceof Active20UltraView && !abertas.contains(j), 5000);
        Active20UltraView tela = (Active20UltraView) janela;
        JTabbedPane abas = Telas.campo(janela, "abas");
        Active20UltraAcessoMemoriaService servico = ServiceLocator.getActive20UltraAcessoMemoriaService();

        // The keys must match the tab titles exactly, because indexOfTab finds each tab's panel by
        // them.
        Map<String, Function<ArrayList<byte[]>, ArrayList<byte[]>>> leituras = new LinkedHashMap<>();
        leituras.put("Tempos", l -> servico.getDadosAbaTempos(l, EnumTipoDeAcessoMemoria.LER));
        leituras.put("Comunicação", l -> servico.getDadosAbaComunicacao(l, EnumTipoDeAcessoMemoria.LER));
        leituras.put("Teclados", l -> servico.getDadosAbaTeclados(l, EnumTipoDeAcessoMemoria.LER));
        leituras.put("PGM", l -> servico.getDadosAbaPGM(l, EnumTipoDeAcessoMemoria.LER));
        leituras.put("Opções", l -> servico.getDadosAbaOpcoesSistema(l, EnumTipoDeAcessoMemoria.LER));

        // A CopyOnWriteArrayList is used because both the watcher thread and the test thread add
        // to it.
        List<String> falhas = new CopyOnWriteArrayList<>();
        // um campo que lança erro mostra a mensagem do programa: ela é fechada e vira falha
        Thread mensagens = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    for (Window w : Window.getWindows()) {
                        if (w instanceof JDialog && w.isShowing()) {
                            falhas.add("mensagem de erro");
                            SwingUtilities.invokeLater(w::dispose);
                        }
                    }
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "mensagensDoTeste");
        mensagens.setDaemon(true);
        mensagens.start();
        int campos = 0;
        for (Map.Entry<String, Function<ArrayList<byte[]>, ArrayList<byte[]>>> aba : leituras.entrySet()) {
            Set<Integer> linhasDaAba = linhasDaAba(aba.getValue());
            // Each of these tabs holds a JScrollPane whose view is the field panel. Any other
            // layout makes this cast fail.
            Container painel = (Container) ((JScrollPane) abas.getComponentAt(abas.indexOfTab(aba.getKey()))).getViewport().getView();
            List<java.awt.Component> editaveis = new ArrayList<>();
            // Only named text fields are tested, since the failure message and valorPara both rely
            // on the name. All check boxes are added as well.
            for (JTextField campo : Telas.procurar(painel, JTextField.class)) {
                if (campo.getName() != null) {
                    editaveis.add(campo);
                }
            }
            editaveis.addAll(Telas.procurar(painel, JCheckBox.class));
            for (java.awt.Component editavel : editaveis) {
                campos++;
                byte[] antes = tela.carregarDadosMatriz();
                // A check box is toggled by a click. A text field gets a value and then has
                // focusLost sent to each of its focus listeners, because setText alone does not
                // report the edit.
                SwingUtilities.invokeAndWait(() -> {
                    if (editavel instanceof JCheckBox) {
                        ((JCheckBox) editavel).doClick();
                    } else {
                        JTextField campo = (JTextField) editavel;
                        campo.setText(valorPara(campo.getName()));
                        for (FocusListener ouvinte : campo.getFocusListeners()) {
                            ouvinte.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
                        }
                    }
                });
                Set<Integer> alteradas = linhasAlteradas(antes, tela.carregarDadosMatriz());
                // A field fails if it changes no row or changes a row outside the tab's reads.
                // Failures are collected, so one run reports every bad field.
                if (alteradas.isEmpty() || !linhasDaAba.containsAll(alteradas)) {
                    falhas.add(aba.getKey() + " / " + editavel.getName() + ": linhas " + alteradas + " fora de " + linhasDaAba);
                }
            }
        }
        mensagens.interrupt();
        // More than 150 fields are required, so a search that found too few fields cannot pass.
        assertTrue(campos > 150, "campos: " + campos);
        // Comparing with an empty list makes the assertion message list every failure.
        assertEquals(List.of(), falhas);
    }
}
