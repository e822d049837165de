package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ethernet;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.DiagnosticoActive20UltraView;

import javax.swing.JFrame;

/**
 * Tela de diagnóstico da Active 20 Ethernet: a mesma da Active 20 Ultra, com o título da Active 20 Ethernet.
 */
public class DiagnosticoActive20EthernetView extends DiagnosticoActive20UltraView {

    public DiagnosticoActive20EthernetView(JFrame parent, boolean modal, IControleDiagnostico controle, Central central) {
        super(parent, modal, controle, "Diagnóstico Active 20 Ethernet");
    }
}
